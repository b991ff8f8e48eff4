// Stand-in for the game's TrackedData.
package net.minecraft;

public class class_2940<T> {}
