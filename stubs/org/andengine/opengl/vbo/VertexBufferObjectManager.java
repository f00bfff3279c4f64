/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.opengl.vbo;

/** Handed to every shape; with nothing rendered it keeps no buffers. */
public class VertexBufferObjectManager {
}
