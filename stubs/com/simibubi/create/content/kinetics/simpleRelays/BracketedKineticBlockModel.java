// Stand-in for Create 6.0 (1.21.1). Models are names only here.
package com.simibubi.create.content.kinetics.simpleRelays;

public class BracketedKineticBlockModel implements net.minecraft.client.resources.model.BakedModel {
	public BracketedKineticBlockModel(net.minecraft.client.resources.model.BakedModel template) {}
}
