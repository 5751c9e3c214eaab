package unnamed;

import java.util.HashMap;
import java.util.List;

public class CommandManager {

	private HashMap commands;

	/**
	 * Constructor.
	 */
	public CommandManager() {
		commands = new HashMap();
		getCommands().put("aimbot", new AimbotCommand());
		getCommands().put("alias", new AliasCommand());
		getCommands().put("autoegg", new AutoEggCommand());
		getCommands().put("autoenchant", new AutoEnchantCommand());
		getCommands().put("autofish", new AutoFishCommand());
		getCommands().put("automine", new AutoMineCommand());
		getCommands().put("autosign", new AutoSignCommand());
		getCommands().put("autotool", new AutoToolCommand());
		getCommands().put("autowalk", new AutoWalkCommand());
		getCommands().put("bind", new BindCommand());
		getCommands().put("blockesp", new BlockEspCommand());
		getCommands().put("book", new EnchantBookCommand());
		getCommands().put("bowaimbot", new BowAimbotCommand());
		getCommands().put("build", new BuildCommand());
		getCommands().put("cavefinder", new CaveFinderCommand());
		getCommands().put("chat", new ChatCommand());
		getCommands().put("chestfinder", new ChestFinderCommand());
		getCommands().put("clickaimbot", new ClickAimbotCommand());
		getCommands().put("day", new DayCommand());
		getCommands().put("derp", new DerpCommand());
		getCommands().put("disable", new DisableAllCommand());
		getCommands().put("disconnect", new DisconnectCommand());
		getCommands().put("enemy", new EnemyCommand());
		getCommands().put("esp", new EspCommand());
		getCommands().put("fastbreak", new FastBreakCommand());
		getCommands().put("fastplace", new FastPlaceCommand());
		getCommands().put("flood", new FloodCommand());
		getCommands().put("fly", new FlyCommand());
		getCommands().put("forcefield", new ForceFieldCommand());
		getCommands().put("freecam", new FreecamCommand());
		getCommands().put("friend", new FriendCommand());
		getCommands().put("fullbright", new FullbrightCommand());
		getCommands().put("health", new HealthCommand());
		getCommands().put("help", new HelpCommand());
		getCommands().put("highjump", new HighJumpCommand());
		getCommands().put("nameprotect", new NameProtectCommand());
		getCommands().put("nofall", new NoFallCommand());
		getCommands().put("noflinch", new NoFlinchCommand());
		getCommands().put("norender", new NoRenderCommand());
		getCommands().put("noswing", new NoSwingCommand());
		getCommands().put("notifications", new NotificationsCommand());
		getCommands().put("nuker", new NukerCommand());
		getCommands().put("radar", new RadarCommand());
		getCommands().put("remoteview", new SpectateCommand());
		getCommands().put("noslowdown", new NoSlowDownCommand());
		getCommands().put("sneak", new SneakCommand());
		getCommands().put("spam", new SpamCommand());
		getCommands().put("spider", new SpiderCommand());
		getCommands().put("sprint", new SprintCommand());
		getCommands().put("steal", new StealCommand());
		getCommands().put("step", new StepCommand());
		getCommands().put("throw", new ThrowCommand());
		getCommands().put("timer", new TimerCommand());
		getCommands().put("tracers", new TracersCommand());
		getCommands().put("vclip", new TeleportCommand());
		getCommands().put("wallhack", new WallHackCommand());
		getCommands().put("water", new WaterCommand());
		getCommands().put("waypoints", new WaypointsCommand());
		getCommands().put("weather", new WeatherCommand());
		getCommands().put("xray", new XRayCommand());
	}

	/**
	 * Returns the Commands
	 * 
	 * @return the command map
	 */
	public HashMap<String, Command> getCommands() {
		return commands;
	}

	/**
	 * Returns true if command exists.
	 * 
	 * @param name
	 * @return getCommands().containsKey(name.toLowerCase())
	 */
	public boolean hasCommand(String name) {
		return getCommands().containsKey(name.toLowerCase());
	}

	/**
	 * Runs command.
	 * 
	 * @param command
	 */
	public void runCommand(String command) {
		String cmd;
		String[] args;
		int i = command.indexOf(' ');
		if (i < 0) {
			cmd = command.toLowerCase();
			args = new String[] {};
		} else {
			cmd = command.substring(0, i).toLowerCase();
			args = command.substring(i).trim().split(" ");
			if (args[0].equalsIgnoreCase("toggle")) {
				String[] newArgs = new String[args.length - 1];
				for (i = 1; i < args.length; i++) {
					newArgs[i - 1] = args[i];
				}
				args = newArgs;
			}
		}
		if (getCommands().containsKey(cmd)) {
			if (!((Command) getCommands().get(cmd)).run(args)) {
				Client.getChatManager().sendNotification(
						"Invalid Arguments.");
			}
		} else if (Client.getAliasManager().hasAlias(cmd)) {
			runCommands(Client.getAliasManager().findAlias(cmd).getChildren());
		} else {
			Client.getChatManager().sendNotification(
					"Invalid Command.");
		}
	}

	/**
	 * Runs commands.
	 * 
	 * @param commands
	 */
	public void runCommands(List commands) {
		for (int i = 0; i < commands.size(); i++) {
			runCommand((String) commands.get(i));
		}
	}

}
