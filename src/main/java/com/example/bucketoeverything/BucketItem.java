/*
 * Implements a bucket item that stores a living entity in its stack's custom data and later puts
 * it back into the world. Capture runs either through method_7847, when the bucket is used
 * directly on an entity, or through method_7836, which raycasts up to CAPTURE_RANGE blocks. Both
 * write the same compound with "EntityId" and "EntityData", and capturePlayer adds "PlayerUUID",
 * "PlayerName" and "PlayerGameMode" for class_3222 targets. method_7864 reads that compound to
 * name the stack, and method_7884 reads it to release the entity or restore the player at a
 * clicked block. A stack counts as full only when that custom data component is present.
 */
package com.example.bucketoeverything;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_11368;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3966;
import net.minecraft.class_7225;
import net.minecraft.class_8942;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

public class BucketItem extends class_1792 {
    /**
     * Reach in blocks for the raycast in method_7836; raycastEntity also starts its best distance
     * at this value squared (25.0).
     */
    private static final double CAPTURE_RANGE = 5.0;
    /**
     * Shared generator for the particle offsets and velocities in capturePlayer.
     */
    private static final Random RANDOM = new Random();
    
    public BucketItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    // Store the captured player's data and play capture effects
    private static void capturePlayer(class_3222 target, class_2487 bucketData, class_1937 world) {
        // Store player data
        bucketData.method_10582("PlayerUUID", target.method_5667().toString());
        bucketData.method_10582("PlayerName", target.method_5477().getString());
        // The game mode is saved as its string id so method_7884 can restore it with
        // class_1934.method_8385, falling back to "survival" if the key is missing.
        bucketData.method_10582("PlayerGameMode", target.field_13974.method_14257().method_8381());
        
        // Set to spectator and add effects
        target.method_7336(class_1934.field_9219);
        // Both effects get duration -1; method_7884 removes them explicitly by type on release
        // instead of waiting for them to end.
        target.method_6092(new class_1293(class_1294.field_38092, -1, 0, false, false));
        target.method_6092(new class_1293(class_1294.field_5919, -1, 0, false, false));
        
        // Send capture message to the action bar
        target.method_7353(class_2561.method_43470("\u00a75\u00a7l\u26cf Thou Hast Been Captured! \u00a7d(Waiting for release)"), true);
        
        // Spawn particles around the player
        if (world instanceof class_3218 serverWorld) {
            // Particles are spawned only on a class_3218 world; offsets spread 1 block either way
            // horizontally and 0 to 2 blocks up, e.g. nextDouble() = 0.75 gives dx = (0.75 - 0.5)
            // * 2 = 0.5.
            double px = target.method_23317();
            double py = target.method_23318();
            double pz = target.method_23321();
            int numParticles = 30;
            
            for (int i = 0; i < numParticles; i++) {
                double dx = (RANDOM.nextDouble() - 0.5) * 2;
                double dy = RANDOM.nextDouble() * 2; // Above player
                double dz = (RANDOM.nextDouble() - 0.5) * 2;
                
                // The three values after the literal 1 are random velocities: x and z in [-0.25,
                // 0.25), y in [0, 0.5).
                serverWorld.method_65096(class_2398.field_11214,
                    px + dx, py + dy, pz + dz,
                    1, 
                    (RANDOM.nextDouble() - 0.5) * 0.5, // small velocity
                    RANDOM.nextDouble() * 0.5,
                    (RANDOM.nextDouble() - 0.5) * 0.5,
                    0.0);
            }
        }
    }
    
    /**
     * Capture path for using the bucket straight on an entity; it goes on only for a class_3222
     * user, and each refusal returns field_5811 with the stack left untouched.
     */
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        if (!(player instanceof class_3222)) {
            return class_1269.field_5811;
        }
        class_3222 serverPlayer = (class_3222) player;
        
        // Don't capture players (unless config allows)
        if (entity instanceof class_1657 && !BucketConfig.get().allowPlayerCapture) {
            return class_1269.field_5811;
        }
        
        // Check if bucket is already full
        if (stack.method_58694(class_9334.field_49628) != null) {
            return class_1269.field_5811;
        }
        
        class_1937 world = serverPlayer.method_51469();
        // The type id string is reused for the blacklist check, the stored "EntityId" and the
        // BucketModels lookup.
        String entityTypeId = class_1299.method_5890(entity.method_5864()).toString();
        
        // Check if entity is blacklisted
        if (BucketConfig.get().isBlacklisted(entityTypeId)) {
            return class_1269.field_5811;
        }
        
        // Capture entity data using the WriteView API
        class_11362 writeView = class_11362.method_71459(class_8942.field_60348, world.method_30349());
        // The entity is serialized before anything changes it, so for a player the stored state
        // predates capturePlayer switching the game mode.
        entity.method_5647(writeView);
        class_2487 entityData = writeView.method_71475();
        
        // Create bucket with data
        class_2487 bucketData = new class_2487();
        bucketData.method_10582("EntityId", entityTypeId);
        bucketData.method_10566("EntityData", entityData);
        
        // If it's a player, store more data and apply effects
        if (entity instanceof class_3222) {
            // Only class_3222 targets get the player keys, and those keys make method_7864 and
            // method_7884 treat the bucket as holding a player.
            capturePlayer((class_3222) entity, bucketData, world);
        }
        
        // A new stack of this item replaces the used one, so it carries only the two components
        // set here.
        class_1799 result = new class_1799(this);
        result.method_57379(class_9334.field_49628, class_9279.method_57456(bucketData));
        // Set the custom model data for this entity
        result.method_57379(class_9334.field_49637, new class_9280(
            List.of(BucketModels.getModelValue(entityTypeId)), List.of(), List.of(), List.of()));
        
        // Replace the bucket in hand
        player.method_6122(hand, result);
        
        // Remove entity from world (players stay, with effects applied instead)
        if (!(entity instanceof class_1657)) {
            // Non-player entities are removed since their state now lives in the bucket; any
            // class_1657 stays in the world, and only class_3222 ones received the capture
            // effects.
            entity.method_31472();
        }
        
        return class_1269.field_5812;
    }
    
    /**
     * Capture by aiming: returns early when world.method_8608() is true or the held stack already
     * has data, since release happens in method_7884 on a block. The remaining steps mirror
     * method_7847, so a change to capturing must be made in both.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (world.method_8608()) {
            return class_1269.field_5811;
        }
        
        // First check if already full -> release mode
        if (stack.method_58694(class_9334.field_49628) != null) {
            return class_1269.field_5811; // Handled by right-click block
        }
        
        // Empty bucket -> capture mode (aim at entity)
        class_3966 hitResult = raycastEntity(world, user);
        // Refuses when nothing is hit within range or the hit is not a class_1309.
        if (hitResult == null || !(hitResult.method_17782() instanceof class_1309)) {
            return class_1269.field_5811;
        }
        
        class_1309 entity = (class_1309) hitResult.method_17782();
        
        // Don't capture players (unless config allows)
        if (entity instanceof class_1657 && !BucketConfig.get().allowPlayerCapture) {
            return class_1269.field_5811;
        }
        
        String entityTypeId = class_1299.method_5890(entity.method_5864()).toString();
        
        // Check if entity is blacklisted
        if (BucketConfig.get().isBlacklisted(entityTypeId)) {
            return class_1269.field_5811;
        }
        
        // Capture entity data using the WriteView API
        class_11362 writeView = class_11362.method_71459(class_8942.field_60348, world.method_30349());
        entity.method_5647(writeView);
        class_2487 entityData = writeView.method_71475();
        
        // Create bucket with data
        class_2487 bucketData = new class_2487();
        bucketData.method_10582("EntityId", entityTypeId);
        bucketData.method_10566("EntityData", entityData);
        
        // If it's a player, store more data and apply effects
        if (entity instanceof class_3222) {
            capturePlayer((class_3222) entity, bucketData, world);
        }
        
        class_1799 result = new class_1799(this);
        result.method_57379(class_9334.field_49628, class_9279.method_57456(bucketData));
        // Set the custom model data for this entity
        result.method_57379(class_9334.field_49637, new class_9280(
            List.of(BucketModels.getModelValue(entityTypeId)), List.of(), List.of(), List.of()));
        
        // Replace the bucket in hand
        user.method_6122(hand, result);
        
        // Remove entity from world (players stay, with effects applied instead)
        if (!(entity instanceof class_1657)) {
            entity.method_31472();
        }
        
        return class_1269.field_5812;
    }
    
    /**
     * Names the stack from its data: "PlayerName" wins over "EntityId", and a stack with no data
     * or neither key gets the default name.
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        class_9279 customData = stack.method_58694(class_9334.field_49628);
        if (customData != null) {
            class_2487 bucketData = customData.method_57461();
            Optional<String> playerNameOpt = bucketData.method_10558("PlayerName");
            if (playerNameOpt.isPresent()) {
                return BucketText.playerName(playerNameOpt.get());
            }
            Optional<String> entityIdOpt = bucketData.method_10558("EntityId");
            if (entityIdOpt.isPresent()) {
                return BucketText.entityName(entityIdOpt.get());
            }
        }
        return super.method_7864(stack);
    }
    
    /**
     * Release path, run only when world.method_8608() is false and the held stack has data. A
     * stored "PlayerUUID" means a player release; otherwise an entity is rebuilt from "EntityId"
     * and "EntityData". method_7934(1) is called only on success, so any field_5811 or field_5814
     * result keeps the captured contents in the bucket.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (world.method_8608()) {
            return class_1269.field_5811;
        }
        
        class_9279 customData = context.method_8041().method_58694(class_9334.field_49628);
        if (customData == null) {
            return class_1269.field_5811;
        }
        
        class_2487 bucketData = customData.method_57461();
        
        // Check if this is a player
        Optional<String> playerUuidStr = bucketData.method_10558("PlayerUUID");
        // UUID.fromString below throws IllegalArgumentException if the stored text is not a valid
        // UUID.
        if (playerUuidStr.isPresent()) {
            // Release player: look them up on the server by UUID
            UUID playerUuid = UUID.fromString(playerUuidStr.get());
            class_3218 serverWorld = (class_3218) world;
            // A player the server lookup cannot find gives field_5814, and the bucket keeps its
            // data.
            class_3222 capturedPlayer = serverWorld.method_8503().method_3760().method_14602(playerUuid);
            
            if (capturedPlayer != null) {
                // The release spot is the block next to the clicked face, used at its centre one
                // block up, e.g. place (10, 64, -3) gives (10.5, 65.0, -2.5).
                class_2338 place = context.method_8037().method_10093(context.method_8038());
                
                // Restore gamemode and clear effects
                capturedPlayer.method_7336(class_1934.method_8385(bucketData.method_10558("PlayerGameMode").orElse("survival")));
                // Removes the same two effect types that capturePlayer added.
                capturedPlayer.method_6016(class_1294.field_38092);
                capturedPlayer.method_6016(class_1294.field_5919);
                capturedPlayer.method_48105(serverWorld, place.method_10263() + 0.5, place.method_10264() + 1.0, place.method_10260() + 0.5, Set.of(), 0, 0, true);
                
                context.method_8041().method_7934(1);
                return class_1269.field_5812;
            } else {
                return class_1269.field_5814; // Player not on server (offline)
            }
        }
        
        // Release entity
        Optional<String> entityIdOpt = bucketData.method_10558("EntityId");
        Optional<class_2487> entityDataOpt = bucketData.method_10562("EntityData");
        
        // Either key missing gives field_5811, unlike the field_5814 results below for an
        // unresolved type, a null entity or a refused spawn.
        if (entityIdOpt.isEmpty() || entityDataOpt.isEmpty()) {
            return class_1269.field_5811;
        }
        
        String entityIdStr = entityIdOpt.get();
        class_2487 entityData = entityDataOpt.get();
        
        // Find entity type by its id
        Optional<class_1299<?>> entityTypeOpt = class_1299.method_5898(entityIdStr);
        // An id that method_5898 cannot resolve ends the release with field_5814, leaving the data
        // in the bucket.
        if (entityTypeOpt.isEmpty()) {
            return class_1269.field_5814;
        }
        class_1299<?> entityType = entityTypeOpt.get();
        
        // Create entity using the ReadView API
        class_7225.class_7874 holderLookup = world.method_30349();
        // The read view wraps the saved compound with the world's lookup, pairing with the write
        // view used at capture.
        class_11368 readView = class_11352.method_71417(class_8942.field_60348, holderLookup, entityData);
        
        class_1297 entity = entityType.method_5883(world, class_3730.field_16473);
        if (entity == null) {
            return class_1269.field_5814;
        }
        
        // Load entity data
        entity.method_5651(readView);
        
        // Set position where block was clicked
        class_2338 place = context.method_8037().method_10093(context.method_8038());
        // Position is set after method_5651 because the loaded data holds the old position;
        // reversing the order would put the entity back where it was captured.
        entity.method_5808(place.method_10263() + 0.5, place.method_10264() + 1.0, place.method_10260() + 0.5, 0, 0);
        
        // Spawn entity
        if (!world.method_8649(entity)) {
            return class_1269.field_5814;
        }
        
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
    
    // Find the closest living entity along the player's line of sight
    private class_3966 raycastEntity(class_1937 world, class_1657 player) {
        // The ray runs from the eye position along the look vector for CAPTURE_RANGE blocks, e.g.
        // a look of (0, 0, 1) from (0, 65, 0) ends at (0, 65, 5).
        class_243 eyePos = player.method_5836(1.0f);
        class_243 look = player.method_5828(1.0f);
        class_243 endPos = eyePos.method_1019(look.method_1021(CAPTURE_RANGE));
        
        // The search box spans the ray's ends grown by 1.0 on each side, so only entities near the
        // ray are tested.
        class_238 searchBox = new class_238(eyePos, endPos).method_1014(1.0);
        
        class_1297 closestEntity = null;
        double closestDistance = CAPTURE_RANGE * CAPTURE_RANGE;
        
        // Candidates are class_1309 instances other than the user; each box is grown by 0.3 to
        // make thin targets easier to hit, and the nearest hit point wins.
        for (class_1297 candidate : world.method_8390(class_1309.class, searchBox, e -> e != player)) {
            class_238 entityBox = candidate.method_5829().method_1014(0.3);
            Optional<class_243> hitOpt = entityBox.method_992(eyePos, endPos);
            
            if (hitOpt.isEmpty()) continue;
            class_243 hit = hitOpt.get();
            // Compared against the squared range 25.0, so a hit exactly at that value is not
            // taken.
            double distance = eyePos.method_1025(hit);
            if (distance < closestDistance) {
                closestDistance = distance;
                closestEntity = candidate;
            }
        }
        
        // Null when no candidate was hit, which method_7836 treats as a refusal.
        return closestEntity != null ? new class_3966(closestEntity) : null;
    }
}
