/*
 * Registers the bucket item in the item registry once at mod initialization, under the id
 * bucketoeverything:bucket_of_everything.
 */
package com.example.bucketoeverything;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class BucketOfEverythingMod implements ModInitializer {
    public static final String MOD_ID = "bucketoeverything";
    
    /**
     * Null until onInitialize runs, then holds the registered instance.
     */
    public static class_1792 BUCKET_OF_EVERYTHING;
    
    @Override
    public void onInitialize() {
        class_2960 bucketId = class_2960.method_60655(MOD_ID, "bucket_of_everything");
        // The key built here is put into the settings before the BucketItem is constructed, using
        // the same id as the registration call.
        class_5321<class_1792> bucketRegistryKey = class_5321.method_29179(class_7923.field_41178.method_46765(), bucketId);
        
        BUCKET_OF_EVERYTHING = class_2378.method_10230(class_7923.field_41178,
                bucketId,
                new BucketItem(new class_1792.class_1793().method_63686(bucketRegistryKey).method_7889(1)));
    }
}
