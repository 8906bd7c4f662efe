// Stand-in for NeoForge 21.1: writes block models; data generation does not run here.
package net.neoforged.neoforge.client.model.generators;

public interface BlockModelProvider {
	ModelFile.ExistingModelFile getExistingFile(net.minecraft.resources.ResourceLocation path);
}
