// Stand-in for the server API: a chat line; the server shows String.format(format, player name, message).
package org.bukkit.event.player;

public class AsyncPlayerChatEvent {
    private String message;
    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Unlike Bukkit, an invalid format isn't rejected here.
     */
    public void setFormat(String format) {
        this.format = format;
    }
}
