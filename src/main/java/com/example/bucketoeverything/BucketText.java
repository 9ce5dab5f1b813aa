/*
 * Builds literal display names for full buckets, one from a player's name and one from an entity
 * type id, by dropping the namespace, splitting on underscores and capitalising each word.
 */
package com.example.bucketoeverything;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.class_2561;

public class BucketText {
    public static class_2561 playerName(String playerName) {
        return class_2561.method_43470("Bucket of " + playerName);
    }
    
    // minecraft:wandering_trader gives "Bucket of Wandering Trader".
    public static class_2561 entityName(String entityTypeId) {
        // An id with no colon gives indexOf -1, so the whole string is kept: "pig" gives "Bucket
        // of Pig".
        String path = entityTypeId.substring(entityTypeId.indexOf(':') + 1);
        return class_2561.method_43470("Bucket of " + Arrays.stream(path.split("_"))
                .map(word -> word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" ")));
    }
}
