/* Stand-in for the game engine's audio (no registry serves it): it plays nothing, and nothing is heard. */
package org.andengine.audio.sound;

/** Given when the engine options ask for sound. */
public class SoundManager {
}
