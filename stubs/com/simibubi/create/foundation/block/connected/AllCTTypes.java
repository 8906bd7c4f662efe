// Stand-in for Create 6.0 (1.21.1).
package com.simibubi.create.foundation.block.connected;

public enum AllCTTypes { OMNIDIRECTIONAL }
