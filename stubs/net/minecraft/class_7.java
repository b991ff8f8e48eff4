// Stand-in for the game's PathNodeType.
package net.minecraft;

public enum class_7 { field_33534, field_36432 }
