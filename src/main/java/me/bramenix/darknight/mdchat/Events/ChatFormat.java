package me.bramenix.darknight.mdchat.Events;

import me.bramenix.darknight.mdchat.MdChat;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Formats each chat line with the ChatFormat of config.yml and turns the sticker codes that the
 * sticker menu lists into their symbols.
 */
public class ChatFormat implements Listener {

    private MdChat plugin = MdChat.getPlugin();

    /**
     * Any other '%' in ChatFormat is read by String.format as a conversion; a '%' typed in chat is
     * not parsed, because the message goes in as an argument.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        // The config is read on every line, so a reload changes the format; the server puts the
        // player's name at %1$s and the message at %2$s.
        event.setFormat(color(plugin.getConfig().getString("ChatFormat"))
                .replace("%player%", "%1$s").replace("%message%", "%2$s"));
        // Codes are replaced in this order, each over the result of the ones before, e.g. "hi <3
        // :yes: o/" becomes "hi ♥ ✔ ( ﾟ◡ﾟ)/".
        event.setMessage(event.getMessage()
                .replace("<3", "♥")
                .replace(":yes:", "✔")
                .replace(":no:", "✖✔")
                .replace(":shrug:", "¯\\_(ツ)_/¯")
                .replace(":star:", "✮")
                .replace("o/", "( ﾟ◡ﾟ)/")
                .replace(":tableflip:", "(╯°□°）╯︵ ┻━┻")
                .replace(":typing:", "✎")
                .replace(":hinking:", "(0.o?)")
                .replace(":gimme:", "༼つ ◕_◕ ༽つ")
                .replace(":pvp:", "⚔")
                .replace(":peace:", "✌")
                .replace(":puffer:", "<('O')>")
                .replace(":yey:", "ヽ (◕◡◕) ﾉ")
                .replace(":dj:", "ヽ(⌐■_■)ノ♬")
                .replace(":cute:", "(✿\u1d16‿\u1d16)"));
    }

    /**
     * '&' before a colour or format code becomes '§', e.g. "&cEdited " gives "§cEdited ".
     */
    private String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
