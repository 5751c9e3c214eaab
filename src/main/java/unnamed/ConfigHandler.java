package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ConfigHandler {

	/**
	 * Constructor.
	 */
	public ConfigHandler() {
		setDefaults();
		load();
	}

	/**
	 * Sets up the default config.
	 */
	public void setDefaults() {
		GameOptions.GUI.setState(true);
		GameOptions.GUI.setBoolean(0, true);
		GameOptions.GUI.setBoolean(1, true);
		GameOptions.GUI.setBoolean(2, true);
		GameOptions.GUI.setBoolean(3, true);
		GameOptions.GUI.setBoolean(4, false);
		GameOptions.TTF.setState(false);
		GameOptions.TTF.setString(0, "Arial Bold 17");
		GameOptions.Radar.setState(true);
		ChatTheme.Primary.setColor(ChatColor.LightGreen);
		ChatTheme.Secondary.setColor(ChatColor.White);
		ChatTheme.Chest.setColor(ChatColor.LightGreen);
		ChatTheme.Default.setColor(ChatColor.White);
		ChatTheme.Sneaking.setColor(ChatColor.LightRed);
		ChatTheme.Friend.setColor(ChatColor.LightGreen);
		ChatTheme.Enemy.setColor(ChatColor.DarkRed);
		ChatTheme.PassiveMob.setColor(ChatColor.Pink);
		ChatTheme.AgressiveMob.setColor(ChatColor.Purple);
		GameOptions.AimBot.setInt(0, 0);
		GameOptions.AutoEgg.setInt(0, 20);
		GameOptions.AutoEnchant.setInt(0, 0);
		GameOptions.BowAimbot.setInt(0, 0);
		GameOptions.Build.setInt(0, 0);
		GameOptions.Derp.setInt(0, 0);
		GameOptions.ESP.setInt(0, 0);
		GameOptions.FastBreak.setInt(0, 0);
		GameOptions.Flood.setInt(0, 50);
		GameOptions.Fly.setInt(0, 0);
		GameOptions.Fly.setFloat(0, 1.0F);
		GameOptions.ForceField.setInt(0, 0);
		GameOptions.Health.setString(0, "chat /spawn");
		GameOptions.Health.setInt(0, 17);
		GameOptions.HighJump.setFloat(0, 2.0F);
		GameOptions.MessageStack.setState(true);
		GameOptions.NoRender.setInt(0, 0);
		GameOptions.Radar.setInt(0, 0);
		GameOptions.Sneak.setInt(0, 0);
		GameOptions.Sprint.setInt(0, 0);
		GameOptions.Step.setInt(0, 2);
		GameOptions.Timer.setFloat(0, 2.0F);
		GameOptions.Tracers.setInt(0, 0);
		Client.getToolManager().setMode("Normal");
		Client.getMiningManager().addBlock( 52, ChatColor.LightRed);
		Client.getMiningManager().addBlock( 54, ChatColor.LightGreen);
		Client.getMiningManager().addBlock( 56, ChatColor.LightBlue);
		Client.getMiningManager().addBlock( 57, ChatColor.LightBlue);
		Client.getWalkManager().getStealList().add(Integer.valueOf(17));
	}

	/**
	 * Writes a default config to the file.
	 */
	public void writeDefaultConfig() {
		ConfigFile cf = new ConfigFile("config.nodus");
		List l = new LinkedList();
		l.add("#This is the Nodus config file.");
		l.add("#You shouldn't need to edit it directly.");
		l.add("first-run\u00B6true");
		l.add("client-enabled\u00B6true");
		l.add("");
		l.add("#Bind Settings");
		l.add("bind-gui\u00B621");
		l.add("bind-console\u00B622");
		l.add("bind-up\u00B6200");
		l.add("bind-down\u00B6208");
		l.add("bind-expand\u00B6205");
		l.add("bind-collapse\u00B6203");
		l.add("bind-enter\u00B628");
		l.add("");
		l.add("#GUI Settings");
		l.add("gui-ttf\u00B6false");
		l.add("gui-ttf-font\u00B6Arial Bold 17");
		l.add("gui-click\u00B6true");
		l.add("gui-keyboard\u00B6true");
		l.add("gui-coordinates\u00B6true");
		l.add("gui-enabled\u00B6true");
		l.add("gui-radar\u00B6true");
		l.add("gui-rearview\u00B6false");
		l.add("");
		l.add("#Color Settings");
		l.add("color-primary\u00B6a");
		l.add("color-secondary\u00B6f");
		l.add("color-chest\u00B6a");
		l.add("color-default\u00B6f");
		l.add("color-sneaking\u00B6c");
		l.add("color-friend\u00B6a");
		l.add("color-enemy\u00B64");
		l.add("color-mob-passive\u00B6d");
		l.add("color-mob-agressive\u00B65");
		l.add("");
		l.add("#Mod Settings");
		l.add("aimbot-mode\u00B60");
		l.add("autoegg-amount\u00B620");
		l.add("autoenchant-level\u00B60");
		l.add("bowaimbot-mode\u00B60");
		l.add("build-mode\u00B60");
		l.add("derp-mode\u00B60");
		l.add("esp-mode\u00B60");
		l.add("fastbreak-mode\u00B60");
		l.add("flood-speed\u00B650");
		l.add("fly-mode\u00B60");
		l.add("fly-speed\u00B61");
		l.add("forcefield-mode\u00B60");
		l.add("health-command\u00B6chat /spawn");
		l.add("health-level\u00B617");
		l.add("jump-height\u00B62");
		l.add("norender-mode\u00B60");
		l.add("radar-mode\u00B60");
		l.add("sneak-mode\u00B60");
		l.add("sprint-mode\u00B60");
		l.add("step-height\u00B61");
		l.add("timer-speed\u00B62");
		l.add("tracer-mode\u00B60");
		l.add("xray-mode\u00B6Normal");
		l.add("xray-opacity\u00B60");
		l.add("block-esp\u00B652,c\u00B654,a\u00B656,b\u00B657,b");
		l.add("steal-list\u00B617");
		l.add("message-stack\u00B6true");
		cf.writeLines(l);
	}

	/**
	 * Loads the config from the file.
	 */
	public void load() {
		ConfigFile cf = new ConfigFile("config.nodus");
		List l = cf.readLines();
		if (l.size() < 1) {
			writeDefaultConfig();
			load();
			return;
		}
		for (String line : (List<String>) l) {
			if (!line.contains("\u00B6"))
				continue;
			String[] data = line.trim().split("\u00B6");
			if (data[0].equals("first-run")) {
				Client.setShowWelcome(Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("client-enabled")) {
				GameOptions.GUI.setState(Boolean
						.parseBoolean(data[1]));

			} else if (data[0].equals("bind-gui")) {
				KeyBind.GUI.setKey(Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bind-console")) {
				KeyBind.Console.setKey(Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bind-up")) {
				KeyBind.Up.setKey(Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bind-down")) {
				KeyBind.Down.setKey(Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bind-expand")) {
				KeyBind.Expand.setKey(Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bind-collapse")) {
				KeyBind.Collapse.setKey(Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bind-enter")) {
				KeyBind.Enter.setKey(Integer
						.parseInt(data[1]));

			} else if (data[0].equals("gui-ttf")) {
				GameOptions.TTF.setState(Boolean
						.parseBoolean(data[1]));

			} else if (data[0].equals("gui-ttf-font")) {
				GameOptions.TTF.setString(0, data[1]);

			} else if (data[0].equals("gui-click")) {
				GameOptions.GUI.setBoolean(0,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-keyboard")) {
				GameOptions.GUI.setBoolean(1,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-coordinates")) {
				GameOptions.GUI.setBoolean(2,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-enabled")) {
				GameOptions.GUI.setBoolean(3,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-radar")) {
				GameOptions.Radar.setState(Boolean
						.parseBoolean(data[1]));

			} else if (data[0].equals("gui-rearview")) {
				GameOptions.GUI.setBoolean(4,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("color-primary")) {
				ChatTheme.Primary.setColor(Client
						.fromCode(data[1].charAt(0)));

			} else if (data[0].equals("color-secondary")) {
				ChatTheme.Secondary.setColor(Client
						.fromCode(data[1].charAt(0)));

			} else if (data[0].equals("color-chest")) {
				ChatTheme.Chest.setColor(Client.fromCode(data[1]
						.charAt(0)));

			} else if (data[0].equals("color-default")) {
				ChatTheme.Default.setColor(Client.fromCode(data[1]
						.charAt(0)));

			} else if (data[0].equals("color-sneaking")) {
				ChatTheme.Sneaking.setColor(Client.fromCode(data[1]
						.charAt(0)));

			} else if (data[0].equals("color-friend")) {
				ChatTheme.Friend.setColor(Client.fromCode(data[1]
						.charAt(0)));

			} else if (data[0].equals("color-enemy")) {
				ChatTheme.Enemy.setColor(Client.fromCode(data[1]
						.charAt(0)));

			} else if (data[0].equals("color-mob-passive")) {
				ChatTheme.PassiveMob.setColor(Client
						.fromCode(data[1].charAt(0)));

			} else if (data[0].equals("color-mob-agressive")) {
				ChatTheme.AgressiveMob.setColor(Client
						.fromCode(data[1].charAt(0)));

			} else if (data[0].equals("aimbot-mode")) {
				GameOptions.AimBot.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("autoegg-amount")) {
				GameOptions.AutoEgg.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("autoenchant-level")) {
				GameOptions.AutoEnchant.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bowaimbot-mode")) {
				GameOptions.BowAimbot.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("build-mode")) {
				GameOptions.Build.setInt(0,
						Integer.parseInt(data[1]));

			} else if (data[0].equals("derp-mode")) {
				GameOptions.Derp.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("esp-mode")) {
				GameOptions.ESP.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("fastbreak-mode")) {
				GameOptions.FastBreak.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("flood-speed")) {
				GameOptions.Flood.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("fly-mode")) {
				GameOptions.Fly.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("fly-speed")) {
				GameOptions.Fly.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("forcefield-mode")) {
				GameOptions.ForceField.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("health-command")) {
				GameOptions.Health.setString(0, data[1]);

			} else if (data[0].equals("health-level")) {
				GameOptions.Health.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("jump-height")) {
				GameOptions.HighJump.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("norender-mode")) {
				GameOptions.NoRender.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("radar-mode")) {
				GameOptions.Radar.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("sneak-mode")) {
				GameOptions.Sneak.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("sprint-mode")) {
				GameOptions.Sprint.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("step-height")) {
				GameOptions.Step.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("timer-speed")) {
				GameOptions.Timer.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("tracer-mode")) {
				GameOptions.Tracers.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("xray-mode")) {
				Client.getToolManager().setMode(data[1]);

			} else if (data[0].equals("xray-opacity")) {
				GameOptions.XRay.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("block-esp")) {
				Client.getMiningManager().getBlocks().clear();
				for (int i = 1; i < data.length; i++) {
					String[] d = data[i].trim().split(",");
					Client.getMiningManager().addBlock(
							Integer.parseInt(d[0]),
							Client.fromCode(d[1].charAt(0)));
				}

			} else if (data[0].equals("steal-list")) {
				Client.getWalkManager().getStealList().clear();
				for (int i = 1; i < data.length; i++) {
					Client.getWalkManager().getStealList().add(Integer.valueOf(
							Integer.parseInt(data[i])));
				}

			} else if (data[0].equals("message-stack")) {
				GameOptions.MessageStack.setState(Boolean
						.parseBoolean(data[1]));

			}
		}
	}

	/**
	 * Saves the config to the file.
	 */
	public void save() {
		ConfigFile cf = new ConfigFile("config.nodus");
		List l = new LinkedList();
		l.add("#This is the Nodus config file.");
		l.add("#You shouldn't need to edit it directly.");
		l.add("first-run\u00B6" + Client.isShowWelcome());
		l.add("client-enabled\u00B6"
				+ GameOptions.GUI.getState());
		l.add("");
		l.add("#Bind Settings");
		l.add("bind-gui\u00B6" + KeyBind.GUI.getKey());
		l.add("bind-console\u00B6"
				+ KeyBind.Console.getKey());
		l.add("bind-up\u00B6" + KeyBind.Up.getKey());
		l.add("bind-down\u00B6" + KeyBind.Down.getKey());
		l.add("bind-expand\u00B6" + KeyBind.Expand.getKey());
		l.add("bind-collapse\u00B6"
				+ KeyBind.Collapse.getKey());
		l.add("bind-enter\u00B6" + KeyBind.Enter.getKey());
		l.add("");
		l.add("#GUI Settings");
		l.add("gui-ttf\u00B6" + GameOptions.TTF.getState());
		l.add("gui-ttf-font\u00B6"
				+ GameOptions.TTF.getString(0));
		l.add("gui-click\u00B6"
				+ GameOptions.GUI.getBoolean(0));
		l.add("gui-keyboard\u00B6"
				+ GameOptions.GUI.getBoolean(1));
		l.add("gui-coordinates\u00B6"
				+ GameOptions.GUI.getBoolean(2));
		l.add("gui-enabled\u00B6"
				+ GameOptions.GUI.getBoolean(3));
		l.add("gui-radar\u00B6"
				+ GameOptions.Radar.getState());
		l.add("gui-rearview\u00B6"
				+ GameOptions.GUI.getBoolean(4));
		l.add("");
		l.add("#Color Settings");
		l.add("color-primary\u00B6"
				+ ChatTheme.Primary.getColor().getChar());
		l
				.add("color-secondary\u00B6"
						+ ChatTheme.Secondary.getColor().getChar());
		l.add("color-chest\u00B6"
				+ ChatTheme.Chest.getColor().getChar());
		l
				.add("color-default\u00B6"
						+ ChatTheme.Default.getColor().getChar());
		l.add("color-sneaking\u00B6"
				+ ChatTheme.Sneaking.getColor().getChar());
		l.add("color-friend\u00B6"
				+ ChatTheme.Friend.getColor().getChar());
		l.add("color-enemy\u00B6"
				+ ChatTheme.Enemy.getColor().getChar());
		l.add("color-mob-passive\u00B6"
				+ ChatTheme.PassiveMob.getColor().getChar());
		l.add("color-mob-agressive\u00B6"
				+ ChatTheme.AgressiveMob.getColor().getChar());
		l.add("");
		l.add("#Mod Settings");
		l.add("aimbot-mode\u00B6"
				+ GameOptions.AimBot.getInt(0));
		l.add("autoegg-amount\u00B6"
				+ GameOptions.AutoEgg.getInt(0));
		l.add("autoenchant-level\u00B6"
				+ GameOptions.AutoEnchant.getInt(0));
		l.add("bowaimbot-mode\u00B6"
				+ GameOptions.BowAimbot.getInt(0));
		l.add("build-mode\u00B6"
				+ GameOptions.Build.getInt(0));
		l.add("derp-mode\u00B6"
				+ GameOptions.Derp.getInt(0));
		l.add("esp-mode\u00B6"
				+ GameOptions.ESP.getInt(0));
		l.add("fastbreak-mode\u00B6"
				+ GameOptions.FastBreak.getInt(0));
		l.add("flood-speed\u00B6"
				+ GameOptions.Flood.getInt(0));
		l.add("fly-mode\u00B6"
				+ GameOptions.Fly.getInt(0));
		l.add("fly-speed\u00B6"
				+ GameOptions.Fly.getFloat(0));
		l.add("forcefield-mode\u00B6"
				+ GameOptions.ForceField.getInt(0));
		l.add("health-command\u00B6"
				+ GameOptions.Health.getString(0));
		l.add("health-level\u00B6"
				+ GameOptions.Health.getInt(0));
		l.add("jump-height\u00B6"
				+ GameOptions.HighJump.getFloat(0));
		l.add("norender-mode\u00B6"
				+ GameOptions.NoRender.getInt(0));
		l.add("radar-mode\u00B6"
				+ GameOptions.Radar.getInt(0));
		l.add("sneak-mode\u00B6"
				+ GameOptions.Sneak.getInt(0));
		l.add("sprint-mode\u00B6"
				+ GameOptions.Sprint.getInt(0));
		l.add("step-height\u00B6"
				+ GameOptions.Step.getFloat(0));
		l.add("timer-speed\u00B6"
				+ GameOptions.Timer.getFloat(0));
		l.add("tracer-mode\u00B6"
				+ GameOptions.Tracers.getInt(0));
		l.add("xray-mode\u00B6"
				+ (Client.getToolManager().getMode() != null ? Client
						.getToolManager().getMode().getName() : "null"));
		l.add("xray-opacity\u00B6"
				+ GameOptions.XRay.getInt(0));
		String s = "";
		for (Integer key : (Set<Integer>)Client.getMiningManager().getBlocks().keySet()) {
			s += key + ","
					+ ((ChatColor) Client.getMiningManager().getBlocks().get(key)).getChar() + "\u00B6";
		}
		if (s.length() > 0) {
			s = s.substring(0, s.length() - 1);
		}
		l.add("block-esp\u00B6" + s);
		s = "";
		for (Integer key : (List<Integer>)Client.getWalkManager().getStealList()) {
			s += key + "\u00B6";
		}
		if (s.length() > 1) {
			s = s.substring(0, s.length() - 1);
		}
		l.add("steal-list\u00B6" + s);
		l
				.add("message-stack\u00B6"
						+ GameOptions.MessageStack.getState());
		cf.writeLines(l);
	}

}
