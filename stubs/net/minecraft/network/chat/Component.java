// Stand-in for the game's text component.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private final Object[] args; // null for a literal

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237113_(String text) {
        return new Component(text, null);
    }

    public static Component m_237115_(String key) {
        return m_237110_(key);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    /**
     * The formatting is dropped here; the game applies it to the style.
     */
    public Component m_130940_(ChatFormatting style) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) {
        LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream(
                "/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class));
    }

    @Override
    public String toString() {
        return args == null ? key : String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
