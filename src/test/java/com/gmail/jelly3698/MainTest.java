package com.gmail.jelly3698;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.StubServer;
import org.junit.Before;
import org.junit.Test;

/** Runs the stand-in server on typed lines, in target/run (surefire's working directory). */
public class MainTest {
	/**
	 * Alice gets all three ewp permissions and Bob gets only ewp.warnings, so Bob's /warn and
	 * /clearwarnings attempts are refused.
	 */
	static final String JOIN = "join Alice ewp.warn ewp.warnings ewp.clearwarnings\njoin Bob ewp.warnings\n";

	@Before
	public void clean(){
		// This makes every test start from zero warnings. countsOutlastRestart depends on the file
		// surviving between its own two run calls.
		new File("plugins/EWP/config.yml").delete();
	}

	static String run(String lines) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Each call enables a new plugin instance and clears the online players, so only the saved
		// config carries over from one call to the next.
		StubServer.run(new BufferedReader(new StringReader(JOIN + lines)), new PrintStream(b, true, UTF_8));
		return b.toString(UTF_8);
	}

	@Test
	public void warnBroadcastsAndCounts() throws Exception {
		// The lower-case "bob" and upper-case "BOB" still reach Bob because the stub's player map
		// ignores case. Both warnings count, so Bob's total becomes 2.
		String out = run("Alice: /warn bob spam\nwarn BOB griefing\nBob: /warnings\n");
		// The broadcast reaches the console first, as a line with no prefix, and then each online
		// player in name order, so Alice comes before Bob.
		assertTrue(out.startsWith("EWP is enabled\n§cAlice§f has warned §5Bob§f for §3spam\n[Alice] §cAlice§f has warned §5Bob§f for §3spam\n[Bob] §cAlice"));
		assertTrue(out.contains("\n§cConsole§f has warned §5Bob§f for §3griefing\n[Alice] §cConsole"));
		assertTrue(out.contains("[Bob] You have §42 §fwarning(s)"));
		// The usage text contains "/warn", so its absence shows that no warn command fell back to
		// usage.
		assertFalse(out.contains("/warn"));
	}

	@Test
	public void warningsIsZeroWhenNeverWarned() throws Exception {
		assertTrue(run("Bob: /warnings\n").endsWith("[Bob] You have §40 §fwarning(s)\n"));
	}

	@Test
	public void clearwarningsSetsCountToZero() throws Exception {
		// Both clears run before a check, one from Alice and one from the console with an
		// upper-case name, so each following /warnings must report 0.
		String out = run("warn Bob x\nAlice: /clearwarnings bob\nBob: /warnings\nwarn Bob y\nclearwarnings BOB\nBob: /warnings\n");
		assertTrue(out.contains("[Alice] §4Deleted all warnings\n"));
		assertTrue(out.contains("[Bob] You have §40 §fwarning(s)"));
		assertFalse(out.contains("§41") || out.contains("/clearwarnings"));
	}

	@Test
	public void countsOutlastRestart() throws Exception {
		// The first run saves a count of 1. The second run's new plugin must read that count back
		// from the file.
		run("warn Bob x\n");
		assertTrue(run("Bob: /warnings\n").contains("[Bob] You have §41 §fwarning(s)"));
	}

	@Test
	public void errorsChangeNoCount() throws Exception {
		// Dan never joins, so he is offline. Carl and Eve join with no permissions, and the
		// console has no count of its own for /warnings.
		String out = run("join Carl\njoin Eve\nAlice: /warn Dan x\nwarn Dan x\nAlice: /clearwarnings Dan\nclearwarnings Dan\n"
				+ "Bob: /warn Alice x\nCarl: /clearwarnings Alice\nEve: /warnings\nwarnings\nBob: /warn Bob\nBob: /warn Bob a b\nwarn Bob\nwarn Bob a b\n"
				+ "Alice: /clearwarnings\nAlice: /clearwarnings Bob Carl\nclearwarnings\nclearwarnings Bob Carl\nAlice: /warnings\nBob: /warnings\n");
		// Expected strings that begin with "\n" are console replies. The last three show that no
		// refused command changed Alice's or Bob's count.
		for(String s : new String[]{"[Alice] §5Dan§f is not online!", "\n§5Dan§f is not online!", "[Alice] §5Dan §fis not online", "\n§5Dan §fis not online",
				"[Bob] You dont have permission", "[Carl] You dont have permission", "[Eve] You dont have permission",
				"\nYou can use this command only as a player", "[Bob] Too few arguments", "[Bob] Too many arguments",
				"\nToo few arguments\n/warn <player> <reason>", "\nToo many arguments\n/warn <player> <reason>", "[Alice] Please select a player",
				"[Alice] Too many arguments", "\nPlease select a player", "\nToo many arguments\n[Alice] You have §40", "[Alice] You have §40", "[Bob] You have §40"})
			assertTrue(s, out.contains(s));
	}
}
