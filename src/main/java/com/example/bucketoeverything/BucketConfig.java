package com.example.bucketoeverything;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The server's settings, read once from config/bucketoeverything.json; a missing file is written
 * with the defaults.
 */
public class BucketConfig {
    private static final Path PATH = Path.of("config", "bucketoeverything.json");
    static BucketConfig instance;
    
    // Players are not caught unless the config allows it.
    public boolean allowPlayerCapture = false;
    // Entity type ids that are never caught, such as "minecraft:ender_dragon".
    public List<String> blacklist = new ArrayList<>();
    
    public static BucketConfig get() {
        if (instance == null) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            try {
                if (Files.exists(PATH)) {
                    instance = gson.fromJson(Files.readString(PATH), BucketConfig.class);
                } else {
                    instance = new BucketConfig();
                    Files.createDirectories(PATH.getParent());
                    Files.writeString(PATH, gson.toJson(instance));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }
    
    public boolean isBlacklisted(String entityTypeId) {
        return blacklist.contains(entityTypeId);
    }
}
