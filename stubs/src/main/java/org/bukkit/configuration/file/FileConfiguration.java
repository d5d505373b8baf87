// Stand-in for the server API: the top-level keys of YAML files, read with SnakeYAML.
package org.bukkit.configuration.file;

import org.yaml.snakeyaml.Yaml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Reads a YAML stream over the keys already read; a null stream changes nothing.
     */
    public void load(InputStream in) {
        if (in == null) {
            return;
        }
        try (InputStream stream = in) {
            Map<String, Object> read = new Yaml().load(stream);
            if (read != null) {
                values.putAll(read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Top-level keys only; Bukkit also resolves dotted paths like "a.b".
     */
    public Object get(String path) {
        return values.get(path);
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
