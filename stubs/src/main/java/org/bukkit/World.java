// Stand-in for the server API: a world, which prints the particles shown in it.
package org.bukkit;

public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        System.out.println("[particles] " + particle + " x" + count + " at " + location);
    }

    @Override
    public String toString() {
        return name;
    }
}
