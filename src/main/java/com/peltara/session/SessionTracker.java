package com.peltara.session;

/**
 * Marks the object that follows the user's session for the metrics back end; bound in
 * MparticleModule to the mParticle tracker.
 */
public interface SessionTracker {
}
