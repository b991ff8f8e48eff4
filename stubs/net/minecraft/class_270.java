// Stand-in for the game's scoreboard team.
package net.minecraft;

public class class_270 {}
