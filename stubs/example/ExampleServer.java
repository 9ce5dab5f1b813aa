// Example host: loads the mod as Fabric Loader does, then catches a pig by aim and lets it out.
package example;

import java.io.InputStreamReader;

import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class ExampleServer {
    // Creates the main entrypoint named in fabric.mod.json and starts it.
    public static void startMod() throws Exception {
        var json = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json")));
        // Only the first main entrypoint is started, and only as a plain class name; Fabric Loader
        // starts every listed one.
        String main = json.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        startMod();
        class_1792 bucket = class_7923.field_41178.get(class_2960.method_60655("bucketoeverything", "bucket_of_everything"));

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, "Steve");
        player.method_5808(0, 64, 0, 0, 20);
        player.method_6122(class_1268.MAIN_HAND, new class_1799(bucket));
        class_1309 pig = class_1299.PIG.method_5883(world, class_3730.field_16473);
        pig.method_5808(0, 64, 3, 0, 0);
        pig.health = 7;
        world.method_8649(pig);
        System.out.println("Pig " + pig.method_5667() + ", health 7");

        System.out.println("Use in the air: " + bucket.method_7836(world, player, class_1268.MAIN_HAND));
        class_1799 full = player.method_5998(class_1268.MAIN_HAND);
        System.out.println("In hand: " + bucket.method_7864(full).getString());
        System.out.println("Use on top of (5, 63, 5): " + bucket.method_7884(new class_1838(world, full, new class_2338(5, 63, 5), class_2338.Direction.UP)));
        class_1309 back = (class_1309) world.entities.get(pig.method_5667());
        System.out.println("Out at (" + back.method_23317() + ", " + back.method_23318() + ", " + back.method_23321() + "): " + back.method_5667() + ", health " + back.health);
    }
}
