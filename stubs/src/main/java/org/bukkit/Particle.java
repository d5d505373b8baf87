// Stand-in for the server API: the particle that the plug-in shows.
package org.bukkit;

public enum Particle {
    HEART
}
