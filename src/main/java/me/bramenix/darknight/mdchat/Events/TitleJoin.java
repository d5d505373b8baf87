/*
 * Shows each joining player a Welcome title with their own name as the subtitle.
 */
package me.bramenix.darknight.mdchat.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Greets each joining player with a title.
 */
public class TitleJoin implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        // Only the joining player sees it, unlike the join message.
        p.sendTitle("§e§lWelcome", "§b" + p.getName());
    }
}
