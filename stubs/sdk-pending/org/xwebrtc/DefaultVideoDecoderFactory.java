/*
 * Stand-in for DefaultVideoDecoderFactory (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class DefaultVideoDecoderFactory {
}
