/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.andengine.input.touch.detector;

/** Scrolls by the touch's position on the surface, so moving the scrolled content does not feed back. */
public class SurfaceScrollDetector extends ScrollDetector {
	public SurfaceScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		super(pScrollDetectorListener);
	}
}
