/*
 * JUnit tests that drive the mod's bucket item through the stubbed Minecraft classes. Before each
 * test the mod is started as the host does, Alex gets an empty bucket in his main hand, and both
 * the config file and the cached BucketConfig are cleared, so each test begins with default
 * settings. The helpers click an entity, use the bucket in a world, or use it on top of the block
 * at (0, 63, 0). The tests then check the world's entity map, the stack's components, player state
 * and the resource JSON files.
 */
package com.example.bucketoeverything;

import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleServer;
import net.minecraft.*;

class BucketOfEverythingModTest {
    static final Path CONFIG = Path.of("config", "bucketoeverything.json");
    final class_3218 world = new class_3218();
    /**
     * Alex stands at (0, 64, 0) with yaw 0 and pitch 20, so the stub's look vector is about (0,
     * -0.34, 0.94): along +z, where the pigs are spawned, and slightly downward.
     */
    final class_3222 player = spawn(new class_3222(world, "Alex"), 0, 20);
    class_1792 bucket;

    // Starts the mod as the host does, with no config file.
    @BeforeEach
    void start() throws Exception {
        ExampleServer.startMod();
        bucket = BucketOfEverythingMod.BUCKET_OF_EVERYTHING;
        player.method_6122(class_1268.MAIN_HAND, new class_1799(bucket));
        // An empty string deletes the file, so the next BucketConfig.get writes the defaults,
        // which configFileIsHonoured then reads back.
        config("");
    }

    JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(resource))).getAsJsonObject();
    }

    static void config(String json) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (!json.isEmpty()) {
            Files.writeString(CONFIG, json);
        }
        // Without this, the instance loaded by an earlier test would be kept and the new file
        // would never be read.
        BucketConfig.instance = null;
    }

    <T extends class_1297> T spawn(T entity, double z, float pitch) {
        entity.method_5808(0, 64, z, 0, pitch);
        world.method_8649(entity);
        return entity;
    }

    class_1309 pig(double z) {
        return spawn(class_1299.PIG.method_5883(world, class_3730.field_16473), z, 0);
    }

    class_1799 hand() {
        return player.method_5998(class_1268.MAIN_HAND);
    }

    class_1269 click(class_1309 target) {
        return bucket.method_7847(hand(), player, target, class_1268.MAIN_HAND);
    }

    class_1269 aim(class_1937 in) {
        return bucket.method_7836(in, player, class_1268.MAIN_HAND);
    }

    class_1269 release(class_1799 stack) {
        return bucket.method_7884(new class_1838(world, stack, new class_2338(0, 63, 0), class_2338.Direction.UP));
    }

    /**
     * Builds a full bucket by hand, with an id and empty entity data but no model value, for ids
     * that no click can catch.
     */
    class_1799 holding(String entityId) {
        class_2487 data = new class_2487();
        data.method_10582("EntityId", entityId);
        data.method_10566("EntityData", new class_2487());
        class_1799 stack = new class_1799(bucket);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(data));
        return stack;
    }

    @Test
    void theBucketIsRegistered() {
        assertSame(bucket, class_7923.field_41178.get(class_2960.method_60655("bucketoeverything", "bucket_of_everything")));
    }

    @Test
    void clickCatchesAMobWithAnEmptyBucketOnly() {
        class_1309 pig = pig(2);
        // field_5812 marks a catch; the pig's type id goes into the stack's custom data, and
        // BucketModels' value 2.0 for pig goes into its model data.
        assertEquals(field_5812, click(pig));
        assertEquals("minecraft:pig", hand().method_58694(class_9334.field_49628).method_57461().method_10558("EntityId").orElseThrow());
        assertEquals(2.0f, hand().method_58694(class_9334.field_49637).floats().get(0));
        assertFalse(world.entities.containsValue(pig));
        // The hand now holds a full bucket, so a second click catches nothing.
        assertEquals(field_5811, click(pig(2)));
    }

    @Test
    void aimCatchesTheNearestMobInRange() {
        pig(10);
        // The only pig, 10 blocks ahead, is not caught.
        assertEquals(field_5811, aim(world));
        assertEquals(field_5811, aim(new class_1937(true)));
        pig(4.5);
        class_1309 near = pig(3);
        pig(4);
        // Of the pigs at z 3, 4 and 4.5 along the look direction, only the nearest, at z 3, leaves
        // the world.
        assertEquals(field_5812, aim(world));
        assertFalse(world.entities.containsValue(near));
    }

    @Test
    void releaseLetsTheMobOutWithItsState() {
        class_1309 pig = pig(2);
        pig.health = 7;
        click(pig);
        class_1799 full = hand();
        assertEquals(field_5812, release(full));
        // The released pig is found under its old UUID, so the saved data restored its id as well
        // as its health of 7.
        class_1309 back = (class_1309) world.entities.get(pig.method_5667());
        assertEquals(7, back.health);
        assertEquals(0.5, back.method_23317());
        assertEquals(65, back.method_23318());
        // The used full stack is decremented to a count of 0.
        assertEquals(0, full.count);

        class_1799 unknown = holding("minecraft:nothing");
        // An id with no entity type gives field_5814 and leaves the stack untouched.
        assertEquals(field_5814, release(unknown));
        assertEquals(1, unknown.count);
    }

    @Test
    void playerIsCaughtAndLetOutWhileOnline() throws Exception {
        config("{\"allowPlayerCapture\": true}");
        // Steve starts in creative mode, so the test can see his mode taken away and given back.
        class_3222 steve = spawn(new class_3222(world, "Steve"), 2, 0);
        steve.method_7336(class_1934.field_9220);
        // A caught player stays in the world; the checks below show his mode set to spectator, two
        // effects added, an action-bar message, 30 particles and a bucket named after him.
        assertEquals(field_5812, click(steve));
        assertTrue(world.entities.containsValue(steve));
        assertEquals(class_1934.field_9219, steve.method_14257());
        assertEquals(Set.of(class_1294.field_38092, class_1294.field_5919), steve.effects.keySet());
        assertEquals(Map.entry("\u00a75\u00a7l\u26cf Thou Hast Been Captured! \u00a7d(Waiting for release)", true), steve.messages.get(0));
        assertEquals(30, world.particles.size());
        assertEquals("Bucket of Steve", bucket.method_7864(hand()).getString());

        class_1799 full = hand();
        // Once Steve is removed from every world, release fails and the stack keeps its count.
        steve.method_31472();
        assertEquals(field_5814, release(full));
        // Teleporting him into a new world makes him findable again, because the stubbed player
        // lookup searches every class_3218.
        steve.method_48105(new class_3218(), 0, 64, 0, Set.of(), 0, 0, true);
        // Release brings him back into the test world with creative mode restored, effects cleared
        // and y at 65.
        assertEquals(field_5812, release(full));
        assertTrue(world.entities.containsValue(steve));
        assertEquals(class_1934.field_9220, steve.method_14257());
        assertTrue(steve.effects.isEmpty());
        assertEquals(65, steve.method_23318());
        assertEquals(0, full.count);
    }

    @Test
    void configFileIsHonoured() throws Exception {
        class_3222 steve = spawn(new class_3222(world, "Steve"), -2, 0);
        // With no config file, allowPlayerCapture is false, so Steve at z -2 is refused, and the
        // file that gets written holds the defaults.
        assertEquals(field_5811, click(steve));
        assertEquals(JsonParser.parseString("{\"allowPlayerCapture\": false, \"blacklist\": []}"), JsonParser.parseString(Files.readString(CONFIG)));

        // Blacklisting minecraft:pig stops both the click and the aimed catch of the pig at z 3.
        config("{\"blacklist\": [\"minecraft:pig\"]}");
        class_1309 pig = pig(3);
        assertEquals(field_5811, click(pig));
        assertEquals(field_5811, aim(world));
    }

    @Test
    void fullBucketIsNamedAfterWhatItHolds() {
        // The stubbed getName gives the translation key, which the lang file must map to the
        // item's name.
        String ownName = bucket.method_7864(hand()).getString();
        assertEquals("Bucket of Everything", json("/assets/bucketoeverything/lang/en_us.json").get(ownName).getAsString());
        click(pig(2));
        // A caught pig and a hand-built wandering trader bucket both take their names from
        // BucketText's entity format.
        assertEquals("Bucket of Pig", bucket.method_7864(hand()).getString());
        assertEquals("Bucket of Wandering Trader", bucket.method_7864(holding("minecraft:wandering_trader")).getString());
    }

    @Test
    void everyModelValueHasACase() {
        // Collects each threshold from the entries of the item model definition.
        var cases = json("/assets/bucketoeverything/items/bucket_of_everything.json").getAsJsonObject("model").getAsJsonArray("entries")
                .asList().stream().map(entry -> entry.getAsJsonObject().get("threshold").getAsFloat()).toList();
        assertTrue(cases.containsAll(BucketModels.MODELS.values()));
        // minecraft:zombie is not in MODELS, so it takes the default 1.0, which needs a case too.
        assertTrue(cases.contains(BucketModels.getModelValue("minecraft:zombie")));
    }
}
