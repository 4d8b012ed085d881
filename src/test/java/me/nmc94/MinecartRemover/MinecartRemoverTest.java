/*
 * Runs the stub Bukkit server over scripted console lines and checks its exact output: each reply
 * to a command, then the final map of world names to their entities.
 */
package me.nmc94.MinecartRemover;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MinecartRemoverTest {
	private String run(String console, String... grants) throws Exception {
		// The handler is static, so it is cleared before every run.
		MinecartRemover.permissionHandler = null;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(grants);
		return printed.toString("UTF-8");
	}

	@Test
	public void removeMinecarts() throws Exception {
		String carts = "spawn minecart a\nspawn pig a\nspawn minecart b\n";
		// Guest lacks the node and is refused, while admin's grant removes both minecarts and
		// leaves world a with only the pig, printed as Entity.
		assertEquals("[guest] \u00a7cYou don't have permission to use this command!\n[admin] \u00a7aSuccessfully removed all minecarts!\n{a=[Entity], b=[]}\n",
				run(carts + "guest /removeminecarts\nadmin /removeminecarts", "admin=minecartremover.remove"));
		assertEquals("{a=[Entity], b=[]}\n", run(carts + "removeminecarts", "guest=x"));
	}

	@Test
	public void showHelp() throws Exception {
		assertTrue(run("minecartremover", "guest=x").matches("(?s)\u00a7dMinecartRemover version 1.0 by nmc94\n.*it!\n\\{}\n"));
	}

	@Test
	public void disablesWithoutPermissions() throws Exception {
		// With no grants, no Permissions plugin is registered, and the refusal shows the plugin
		// has disabled itself, so the minecart stays.
		assertEquals("Unknown command\n{a=[Minecart]}\n", run("spawn minecart a\nremoveminecarts"));
	}
}
