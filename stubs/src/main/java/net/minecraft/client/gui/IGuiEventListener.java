// Stand-in for the game: net.minecraft.client.gui.IGuiEventListener.
package net.minecraft.client.gui;

/** A part of a screen that takes input (widgets, text fields). */
public interface IGuiEventListener {
}
