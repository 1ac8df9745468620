/*
 * Runs the whole mod end to end through Launcher.main. Each test writes its commands as text, runs
 * the launcher with System.in and System.out swapped for byte buffers, and checks the printed
 * transcript. play is the only way in, so every check rests on what the game prints for give,
 * summon, block, use, interact, tab and show. The expected positions put the player at (0, 64, 0),
 * looking along +X. After GIVE the collector sits in slot 0, so collected items fill the slots
 * from 1 upward.
 */
package priviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.launch.Launcher;

/** One test a job, played through the stand-in launcher, which loads the mod as the game would. */
class UniversalCollectorTest {
    /**
     * Tests that need the collector send this first, so it lands in slot 0, the main hand, before
     * any use.
     */
    private static final String GIVE = "give universal-collector-6fbh63kz:priviro\n";

    // What the launcher prints for these commands, less the "(max 64, glint false)" of ordinary stacks.
    private static String play(String commands) throws Exception {
        // Both streams are saved and swapped for buffers. The finally block puts them back even
        // when the launcher throws, so a failure cannot leave later tests or JUnit's own output on
        // the buffers.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        // Autoflush makes each println reach the buffer as soon as it is printed.
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // For example, "slot 2: 5 x minecraft:stone (max 64, glint false)" comes back as "slot 2:
        // 5 x minecraft:stone", while the collector keeps its "(max 1, glint true)".
        return printed.toString().replace(" (max 64, glint false)", "");
    }

    @Test
    void startUpRegistersTheCollectorInItsTab() throws Exception {
        String out = play("tab\n" + GIVE + "show\n");
        // (?s) lets . cross line breaks, so this only checks that the first message comes before
        // the second.
        assertTrue(out.matches("(?s).*Initializing Universal Collector Mod!.*Client Initializer loaded\\..*"), out);
        assertTrue(out.contains("tab: 1 x universal-collector-6fbh63kz:priviro (max 1, glint true)"), out);
        assertTrue(out.contains("slot 0: 1 x universal-collector-6fbh63kz:priviro (max 1, glint true)"), out);
    }

    @Test
    void collectsTheNearestEntityFirst() throws Exception {
        // The cow, pig, stone and wither stand at distances 5, 3, 4 and 6 along +X. The four uses
        // must therefore take the pig, stone, cow and wither in that order, with the wither giving
        // two stacks in slots 4 and 5.
        String out = play(GIVE + "summon mob 5 64 0 cow\nsummon mob 3 64 0 pig\nsummon item 4 64 0 stone 5\nsummon wither 6 64 0\nuse\nuse\nuse\nuse\nshow\n");
        assertTrue(out.contains("particles field_11215 x15 at 3.00 64.50 0.00\nsound field_15197"), out);
        assertTrue(out.contains("slot 1: 1 x minecraft:pig_spawn_egg\nslot 2: 5 x minecraft:stone\nslot 3: 1 x minecraft:cow_spawn_egg\n"
                + "slot 4: 4 x minecraft:field_8067\nslot 5: 3 x minecraft:field_8791"), out);
        // With the player as #1 and the summons as #2 to #5, show must list none of them once all
        // four are collected.
        assertFalse(out.matches("(?s).*entity #[2-5].*"), out);
    }

    @Test
    void collectsBlocksAndFluidsNearestFirst() throws Exception {
        // The eye sits at y 65.62, so the ray along +X meets the y 65 blocks at x 2, 3, 4 and 5 in
        // turn. field_10033 drops nothing when broken, yet it still has to end up in slot 4.
        String out = play(GIVE + "block 2 65 0 water\nblock 3 65 0 lava\nblock 4 65 0 stone\nblock 5 65 0 field_10033\nuse\nuse\nuse\nuse\nshow\n");
        assertTrue(out.contains("slot 1: 1 x minecraft:field_8705\nslot 2: 1 x minecraft:field_8187\nslot 3: 1 x minecraft:stone\n"
                + "slot 4: 1 x minecraft:field_10033"), out);
        // No "block " line in show means all four were taken out of the world.
        assertFalse(out.contains("block "), out);
    }

    @Test
    void dropsWhatDoesNotFitAtThePlayersFeet() throws Exception {
        // There are 36 summon-and-use pairs but only 35 free slots, since slot 0 holds the
        // collector. The last stone must therefore land on the ground at the player's position.
        String out = play(GIVE + "summon item 2 64 0 stone 1\nuse\n".repeat(36) + "show\n");
        assertTrue(out.contains(" item at 0.00 64.00 0.00 holding 1 x minecraft:stone"), out);
    }

    @Test
    void interactingAddsParticlesOnlyWithTheCollector() throws Exception {
        // The pig is entity #2. The first interact runs before the give, with an empty hand, and
        // the second runs with the collector in hand.
        String out = play("summon mob 3 64 0 pig\ninteract 2\n" + GIVE + "interact 2\n");
        assertTrue(out.contains("interact: PASS\nparticles field_11215 x10 at 3.00 64.50 0.00\ninteract: PASS"), out);
        // Counting the pieces split on "particles" shows that only the second interact produced
        // any.
        assertEquals(1, out.split("particles").length - 1, out);
    }
}
