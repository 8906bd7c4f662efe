// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.foundation.blockEntity.behaviour;

/**
 * Empty here, unlike Create's, which declares getType.
 */
public abstract class BlockEntityBehaviour {}
