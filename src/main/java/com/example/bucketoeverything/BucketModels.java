package com.example.bucketoeverything;

import java.util.Map;

/**
 * Custom model data values of a full bucket; the item model definition has a case for each.
 */
public class BucketModels {
    static final Map<String, Float> MODELS = Map.of("minecraft:pig", 2.0f, "minecraft:cow", 3.0f);
    
    // Any other entity shows the generic full bucket.
    public static float getModelValue(String entityTypeId) {
        return MODELS.getOrDefault(entityTypeId, 1.0f);
    }
}
