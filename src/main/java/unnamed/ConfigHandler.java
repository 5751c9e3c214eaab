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
		Module.GUI.setState(true);
		Module.GUI.setBoolean(0, true);
		Module.GUI.setBoolean(1, true);
		Module.GUI.setBoolean(2, true);
		Module.GUI.setBoolean(3, true);
		Module.GUI.setBoolean(4, false);
		Module.TTF.setState(false);
		Module.TTF.setString(0, "Arial Bold 17");
		Module.Radar.setState(true);
		ChatTheme.Primary.setColor(ChatColor.LightGreen);
		ChatTheme.Secondary.setColor(ChatColor.White);
		ChatTheme.Chest.setColor(ChatColor.LightGreen);
		ChatTheme.Default.setColor(ChatColor.White);
		ChatTheme.Sneaking.setColor(ChatColor.LightRed);
		ChatTheme.Friend.setColor(ChatColor.LightGreen);
		ChatTheme.Enemy.setColor(ChatColor.DarkRed);
		ChatTheme.PassiveMob.setColor(ChatColor.Pink);
		ChatTheme.AgressiveMob.setColor(ChatColor.Purple);
		Module.AimBot.setInt(0, 0);
		Module.AutoEgg.setInt(0, 20);
		Module.AutoEnchant.setInt(0, 0);
		Module.BowAimbot.setInt(0, 0);
		Module.Build.setInt(0, 0);
		Module.Derp.setInt(0, 0);
		Module.ESP.setInt(0, 0);
		Module.FastBreak.setInt(0, 0);
		Module.Flood.setInt(0, 50);
		Module.Fly.setInt(0, 0);
		Module.Fly.setFloat(0, 1.0F);
		Module.ForceField.setInt(0, 0);
		Module.Health.setString(0, "chat /spawn");
		Module.Health.setInt(0, 17);
		Module.HighJump.setFloat(0, 2.0F);
		Module.MessageStack.setState(true);
		Module.NoRender.setInt(0, 0);
		Module.Radar.setInt(0, 0);
		Module.Sneak.setInt(0, 0);
		Module.Sprint.setInt(0, 0);
		Module.Step.setFloat(0, 1.0F);
		Module.Timer.setFloat(0, 2.0F);
		Module.Tracers.setInt(0, 0);
		Client.getXRayManager().selectPreset("Normal");
		Client.getEspRenderer().addEspColor( 52, ChatColor.LightRed);
		Client.getEspRenderer().addEspColor( 54, ChatColor.LightGreen);
		Client.getEspRenderer().addEspColor( 56, ChatColor.LightBlue);
		Client.getEspRenderer().addEspColor( 57, ChatColor.LightBlue);
		Client.getCheatFeatures().getStealList().add(Integer.valueOf(17));
	}

	/**
	 * Writes a default config to the file.
	 */
	public void writeDefaultConfig() {
		ConfigFile file = new ConfigFile("config.nodus");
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
		file.writeLines(l);
	}

	/**
	 * Loads the config from the file.
	 */
	public void load() {
		ConfigFile file = new ConfigFile("config.nodus");
		List l = file.readLines();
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
				Module.GUI.setState(Boolean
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
				Module.TTF.setState(Boolean
						.parseBoolean(data[1]));

			} else if (data[0].equals("gui-ttf-font")) {
				Module.TTF.setString(0, data[1]);

			} else if (data[0].equals("gui-click")) {
				Module.GUI.setBoolean(0,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-keyboard")) {
				Module.GUI.setBoolean(1,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-coordinates")) {
				Module.GUI.setBoolean(2,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-enabled")) {
				Module.GUI.setBoolean(3,
						Boolean.parseBoolean(data[1]));

			} else if (data[0].equals("gui-radar")) {
				Module.Radar.setState(Boolean
						.parseBoolean(data[1]));

			} else if (data[0].equals("gui-rearview")) {
				Module.GUI.setBoolean(4,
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
				Module.AimBot.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("autoegg-amount")) {
				Module.AutoEgg.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("autoenchant-level")) {
				Module.AutoEnchant.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("bowaimbot-mode")) {
				Module.BowAimbot.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("build-mode")) {
				Module.Build.setInt(0,
						Integer.parseInt(data[1]));

			} else if (data[0].equals("derp-mode")) {
				Module.Derp.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("esp-mode")) {
				Module.ESP.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("fastbreak-mode")) {
				Module.FastBreak.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("flood-speed")) {
				Module.Flood.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("fly-mode")) {
				Module.Fly.setInt(0, Integer.parseInt(data[1]));

			} else if (data[0].equals("fly-speed")) {
				Module.Fly.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("forcefield-mode")) {
				Module.ForceField.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("health-command")) {
				Module.Health.setString(0, data[1]);

			} else if (data[0].equals("health-level")) {
				Module.Health.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("jump-height")) {
				Module.HighJump.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("norender-mode")) {
				Module.NoRender.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("radar-mode")) {
				Module.Radar.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("sneak-mode")) {
				Module.Sneak.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("sprint-mode")) {
				Module.Sprint.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("step-height")) {
				Module.Step.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("timer-speed")) {
				Module.Timer.setFloat(0, Float
						.parseFloat(data[1]));

			} else if (data[0].equals("tracer-mode")) {
				Module.Tracers.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("nuker-mode")) {
				Module.Nuker.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("xray-mode")) {
				Client.getXRayManager().selectPreset(data[1]);

			} else if (data[0].equals("xray-opacity")) {
				Module.XRay.setInt(0, Integer
						.parseInt(data[1]));

			} else if (data[0].equals("block-esp")) {
				Client.getEspRenderer().getEspColors().clear();
				for (int i = 1; i < data.length; i++) {
					String[] entry = data[i].trim().split(",");
					Client.getEspRenderer().addEspColor(
							Integer.parseInt(entry[0]),
							Client.fromCode(entry[1].charAt(0)));
				}

			} else if (data[0].equals("steal-list")) {
				Client.getCheatFeatures().getStealList().clear();
				for (int i = 1; i < data.length; i++) {
					Client.getCheatFeatures().getStealList().add(Integer.valueOf(
							Integer.parseInt(data[i])));
				}

			} else if (data[0].equals("message-stack")) {
				Module.MessageStack.setState(Boolean
						.parseBoolean(data[1]));

			}
		}
	}

	/**
	 * Saves the config to the file.
	 */
	public void save() {
		ConfigFile file = new ConfigFile("config.nodus");
		List l = new LinkedList();
		l.add("#This is the Nodus config file.");
		l.add("#You shouldn't need to edit it directly.");
		l.add("first-run\u00B6" + Client.isShowWelcome());
		l.add("client-enabled\u00B6"
				+ Module.GUI.getState());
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
		l.add("gui-ttf\u00B6" + Module.TTF.getState());
		l.add("gui-ttf-font\u00B6"
				+ Module.TTF.getString(0));
		l.add("gui-click\u00B6"
				+ Module.GUI.getBoolean(0));
		l.add("gui-keyboard\u00B6"
				+ Module.GUI.getBoolean(1));
		l.add("gui-coordinates\u00B6"
				+ Module.GUI.getBoolean(2));
		l.add("gui-enabled\u00B6"
				+ Module.GUI.getBoolean(3));
		l.add("gui-radar\u00B6"
				+ Module.Radar.getState());
		l.add("gui-rearview\u00B6"
				+ Module.GUI.getBoolean(4));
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
				+ Module.AimBot.getInt(0));
		l.add("autoegg-amount\u00B6"
				+ Module.AutoEgg.getInt(0));
		l.add("autoenchant-level\u00B6"
				+ Module.AutoEnchant.getInt(0));
		l.add("bowaimbot-mode\u00B6"
				+ Module.BowAimbot.getInt(0));
		l.add("build-mode\u00B6"
				+ Module.Build.getInt(0));
		l.add("derp-mode\u00B6"
				+ Module.Derp.getInt(0));
		l.add("esp-mode\u00B6"
				+ Module.ESP.getInt(0));
		l.add("fastbreak-mode\u00B6"
				+ Module.FastBreak.getInt(0));
		l.add("flood-speed\u00B6"
				+ Module.Flood.getInt(0));
		l.add("fly-mode\u00B6"
				+ Module.Fly.getInt(0));
		l.add("fly-speed\u00B6"
				+ Module.Fly.getFloat(0));
		l.add("forcefield-mode\u00B6"
				+ Module.ForceField.getInt(0));
		l.add("health-command\u00B6"
				+ Module.Health.getString(0));
		l.add("health-level\u00B6"
				+ Module.Health.getInt(0));
		l.add("jump-height\u00B6"
				+ Module.HighJump.getFloat(0));
		l.add("norender-mode\u00B6"
				+ Module.NoRender.getInt(0));
		l.add("radar-mode\u00B6"
				+ Module.Radar.getInt(0));
		l.add("sneak-mode\u00B6"
				+ Module.Sneak.getInt(0));
		l.add("sprint-mode\u00B6"
				+ Module.Sprint.getInt(0));
		l.add("step-height\u00B6"
				+ Module.Step.getFloat(0));
		l.add("timer-speed\u00B6"
				+ Module.Timer.getFloat(0));
		l.add("tracer-mode\u00B6"
				+ Module.Tracers.getInt(0));
		l.add("nuker-mode\u00B6"
				+ Module.Nuker.getInt(0));
		l.add("xray-mode\u00B6"
				+ (Client.getXRayManager().getSelectedPreset() != null ? Client
						.getXRayManager().getSelectedPreset().getName() : "null"));
		l.add("xray-opacity\u00B6"
				+ Module.XRay.getInt(0));
		String s = "";
		for (Integer key : (Set<Integer>)Client.getEspRenderer().getEspColors().keySet()) {
			s += key + ","
					+ ((ChatColor) Client.getEspRenderer().getEspColors().get(key)).getChar() + "\u00B6";
		}
		if (s.length() > 0) {
			s = s.substring(0, s.length() - 1);
		}
		l.add("block-esp\u00B6" + s);
		s = "";
		for (Integer key : (List<Integer>)Client.getCheatFeatures().getStealList()) {
			s += key + "\u00B6";
		}
		if (s.length() > 1) {
			s = s.substring(0, s.length() - 1);
		}
		l.add("steal-list\u00B6" + s);
		l
				.add("message-stack\u00B6"
						+ Module.MessageStack.getState());
		file.writeLines(l);
	}

}
