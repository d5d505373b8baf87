/*
 * On each join, announces the player with a plus-sign line and spawns twenty heart particles where
 * they stand.
 */
package me.bramenix.darknight.mdchat.Events;

import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Announces each joining player and shows hearts where the player stands.
 */
public class ParticleJoin implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        // Replaces the server's default join line instead of adding another.
        event.setJoinMessage("§8[§a+§8] §e" + p.getName() + " §7joined the server");
        p.getWorld().spawnParticle(Particle.HEART, p.getLocation(), 20);
    }
}
