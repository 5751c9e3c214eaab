package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class ComponentManager {

	private List components = new LinkedList<>();

	public ComponentManager() {
		load();
	}

	public List getComponents() {
		return components;
	}

	public void dispatchKeyEvents() {
		for (Window w : (List<Window>) getComponents()) {
			if (w.isDragging()) {
				w.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
			}
		}
	}

	public Window getComponent(Class c) {
		for (Window w : (List<Window>) getComponents()) {
			if (w.getClass() == c) {
				return w;
			}
		}

		return null;
	}

	public boolean hasComponent(Class c) {
		for (Window w : (List<Window>) getComponents()) {
			if (w.getClass() == c) {
				return true;
			}
		}

		return false;
	}

	public void save() {
		ConfigFile file = new ConfigFile("gui.nodus");
		List l = new LinkedList<>();
		l.add("#Do not edit anything in this file. It will screw up Nodus.");
		l.add("#This file stores all the Nodus GUI information.");
		for (Window w : (List<Window>) getComponents()) {
			if (w instanceof EnabledModsWindow) {
				l.add("NContainerEnabled" + "¶" + w.getX() + "¶" + w.getY() + "¶" + w.isDragging());
			} else if (w instanceof ClickCategory) {
				l.add("NContainerClick" + "¶" + w.getX() + "¶" + w.getY() + "¶" + (w.getName().equals("") ? "null" : w.getName()) + "¶" + ((ClickCategory) w).isExpanded());
				for (SelectionEntry s : (List<SelectionEntry>) ((ClickCategory) w).getBinds()) {
					String sel = "";
					for (String item : (List<String>) s.getItems()) {
						sel = sel + item + "¶";
					}

					if (sel.length() > 0) {
						sel = sel.substring(0, sel.length() - 1);
					}

					l.add("NComponentClickItem" + "¶" + (s.getName().equals("") ? "null" : s.getName()) + "¶" + sel);
				}
			} else if (w instanceof TabGui) {
				l.add("NContainerTab" + "¶" + w.getX() + "¶" + w.getY() + "¶" + w.isDragging());
				for (Tab t : (List<Tab>) ((TabGui) w).getTabs()) {
					l.add("NComponentTab" + "¶" + (t.getName().equals("") ? "null" : t.getName()));
					for (SubTabEntry s : (List<SubTabEntry>) t.getItems()) {
						String sel = "";
						for (String item : (List<String>) s.getItems()) {
							sel = sel + item + "¶";
						}

						if (sel.length() > 0) {
							sel = sel.substring(0, sel.length() - 1);
						}

						l.add("NComponentTabItem" + "¶" + (s.getName().equals("") ? "null" : s.getName()) + "¶" + sel);
					}
				}
			} else if (w instanceof CoordinatesWindow) {
				l.add("NContainerCoordinates" + "¶" + w.getX() + "¶" + w.getY() + "¶" + w.isDragging());
			} else if (w instanceof RadarWindow) {
				l.add("NContainerRadar" + "¶" + w.getX() + "¶" + w.getY() + "¶" + w.isDragging());
			} else if (w instanceof RearView) {
				l.add("NContainerRearView" + "¶" + w.getX() + "¶" + w.getY() + "¶" + w.isDragging());
			}
		}

		file.writeLines(l);
	}

	public void load() {
		ConfigFile file = new ConfigFile("gui.nodus");
		List l = file.readLines();
		if (l.size() < 1) {
			writeDefaults();
			load();
			return;
		}

		for (String s : (List<String>) l) {
			String[] args = s.trim().split("¶");
			if (args[0].equals("NContainerEnabled")) {
				getComponents().add(new EnabledModsWindow(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			} else if (args[0].equals("NContainerClick")) {
				getComponents().add(new ClickCategory(readName(args[3]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[4])));
			} else if (args[0].equals("NComponentClickItem")) {
				List sub = new LinkedList<>();
				for (int i = 2; i < args.length; i++) {
					sub.add(args[i]);
				}

				// Items belong to the most recently added click container
				((ClickCategory) getComponents().get(getComponents().size() - 1)).getBinds().add(new SelectionEntry(readName(args[1]), sub));
			} else if (args[0].equals("NContainerTab")) {
				if (!hasComponent(TabGui.class)) {
					getComponents().add(new TabGui(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
				}
			} else if (args[0].equals("NComponentTab")) {
				((TabGui) getComponent(TabGui.class)).getTabs().add(new Tab(getComponent(TabGui.class), readName(args[1])));
			} else if (args[0].equals("NComponentTabItem")) {
				List sub = new LinkedList<>();
				for (int i = 2; i < args.length; i++) {
					sub.add(args[i]);
				}

				((Tab) ((TabGui) getComponent(TabGui.class)).getTabs().get(((TabGui) getComponent(TabGui.class)).getTabs().size() - 1)).getItems().add(new SubTabEntry(((Tab) ((TabGui) getComponent(TabGui.class)).getTabs().get(((TabGui) getComponent(TabGui.class)).getTabs().size() - 1)), readName(args[1]), sub));
			} else if (args[0].equals("NContainerCoordinates")) {
				getComponents().add(new CoordinatesWindow(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			} else if (args[0].equals("NContainerRadar")) {
				getComponents().add(new RadarWindow(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			} else if (args[0].equals("NContainerRearView")) {
				getComponents().add(new RearView(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3])));
			}
		}

		if (((TabGui) getComponent(TabGui.class)).getTabs().size() > 0) {
			((Tab) ((TabGui) getComponent(TabGui.class)).getTabs().get(0)).setSelected(true);
		}

		if (getComponent(RearView.class) == null) {
			getComponents().add(new RearView(0, 0, false));
		}
	}

	/** save writes an empty name as "null", so the field is not dropped by split. */
	private static String readName(String field) {
		return field.equals("null") ? "" : field;
	}

	public void writeDefaults() {
		ConfigFile file = new ConfigFile("gui.nodus");
		List l = new LinkedList<>();
		l.add("#Do not edit anything in this file. It will screw up Nodus.");
		l.add("#This file stores all the Nodus GUI information.");
		l.add("NContainerCoordinates¶5¶82¶false");
		l.add("NContainerClick¶134¶38¶Combat¶false");
		l.add("NComponentClickItem¶BowAimbot¶bowaimbot toggle");
		l.add("NComponentClickItem¶ClickAimbot¶clickaimbot toggle");
		l.add("NComponentClickItem¶ForceField¶forcefield toggle");
		l.add("NContainerTab¶5¶20¶false");
		l.add("NComponentTab¶Player");
		l.add("NComponentTabItem¶AutoEgg¶autoegg toggle");
		l.add("NComponentTabItem¶AutoEnchant¶autoenchant toggle");
		l.add("NComponentTabItem¶AutoFish¶autofish toggle");
		l.add("NComponentTabItem¶AutoSign¶autosign toggle");
		l.add("NComponentTabItem¶AutoTool¶autotool toggle");
		l.add("NComponentTabItem¶AutoMine¶automine toggle");
		l.add("NComponentTabItem¶Derp¶derp toggle");
		l.add("NComponentTabItem¶FastBreak¶fastbreak toggle");
		l.add("NComponentTabItem¶FastPlace¶fastplace toggle");
		l.add("NComponentTabItem¶Fly¶fly toggle");
		l.add("NComponentTabItem¶Freecam¶freecam toggle");
		l.add("NComponentTabItem¶HighJump¶highjump toggle");
		l.add("NComponentTabItem¶NoFall¶nofall toggle");
		l.add("NComponentTabItem¶NoSwing¶noswing toggle");
		l.add("NComponentTabItem¶Sneak¶sneak toggle");
		l.add("NComponentTabItem¶Spider¶spider toggle");
		l.add("NComponentTabItem¶Sprint¶sprint toggle");
		l.add("NComponentTabItem¶Step¶step toggle");
		l.add("NComponentTab¶World");
		l.add("NComponentTabItem¶Build¶build toggle");
		l.add("NComponentTabItem¶CaveFinder¶cavefinder toggle");
		l.add("NComponentTabItem¶ChestFinder¶chestfinder toggle");
		l.add("NComponentTabItem¶Day¶day toggle");
		l.add("NComponentTabItem¶ESP¶esp toggle");
		l.add("NComponentTabItem¶FullBright¶fullbright toggle");
		l.add("NComponentTabItem¶NoRender¶norender toggle");
		l.add("NComponentTabItem¶No Slowdown¶noslowdown toggle");
		l.add("NComponentTabItem¶Nuker¶nuker toggle");
		l.add("NComponentTabItem¶Radar¶radar toggle");
		l.add("NComponentTabItem¶Notifications¶notifications toggle");
		l.add("NComponentTabItem¶Timer¶timer toggle");
		l.add("NComponentTabItem¶Tracers¶tracers toggle");
		l.add("NComponentTabItem¶Wallhack¶wallhack toggle");
		l.add("NComponentTabItem¶Water¶water toggle");
		l.add("NComponentTabItem¶Waypoints¶waypoints toggle");
		l.add("NComponentTabItem¶Weather¶weather toggle");
		l.add("NComponentTabItem¶Xray¶xray toggle");
		l.add("NComponentTab¶Combat");
		l.add("NComponentTabItem¶Aimbot¶aimbot toggle");
		l.add("NComponentTabItem¶Aimbot Attack¶aimbot attack");
		l.add("NComponentTabItem¶Bow Aimbot¶bowaimbot toggle");
		l.add("NComponentTabItem¶Click Aimbot¶clickaimbot toggle");
		l.add("NComponentTabItem¶Forcefield¶forcefield toggle");
		l.add("NContainerClick¶134¶20¶World¶false");
		l.add("NComponentClickItem¶AutoEgg¶autoegg toggle");
		l.add("NComponentClickItem¶AutoFish¶autofish toggle");
		l.add("NComponentClickItem¶NoSwing¶noswing toggle");
		l.add("NComponentClickItem¶CaveFinder¶cavefinder toggle");
		l.add("NComponentClickItem¶ChestFinder¶chestfinder toggle");
		l.add("NComponentClickItem¶Day¶day toggle");
		l.add("NComponentClickItem¶ESP¶esp toggle");
		l.add("NComponentClickItem¶FullBright¶fullbright toggle");
		l.add("NComponentClickItem¶NoRender¶norender toggle");
		l.add("NComponentClickItem¶No Slowdown¶noslowdown toggle");
		l.add("NComponentClickItem¶Notifications¶notifications toggle");
		l.add("NComponentClickItem¶Timer¶timer toggle");
		l.add("NComponentClickItem¶Tracers¶tracers toggle");
		l.add("NComponentClickItem¶Wallhack¶wallhack toggle");
		l.add("NComponentClickItem¶Waypoints¶waypoints toggle");
		l.add("NComponentClickItem¶Weather¶weather toggle");
		l.add("NComponentClickItem¶XRay¶xray toggle");
		l.add("NContainerClick¶134¶56¶Movement¶false");
		l.add("NComponentClickItem¶AutoWalk¶autowalk toggle");
		l.add("NComponentClickItem¶Derp¶derp toggle");
		l.add("NComponentClickItem¶Fly¶fly toggle");
		l.add("NComponentClickItem¶Freecam¶freecam toggle");
		l.add("NComponentClickItem¶HighJump¶highjump toggle");
		l.add("NComponentClickItem¶NoFall¶nofall toggle");
		l.add("NComponentClickItem¶Sneak¶sneak toggle");
		l.add("NComponentClickItem¶Spider¶spider toggle");
		l.add("NComponentClickItem¶Sprint¶sprint toggle");
		l.add("NComponentClickItem¶Step¶step toggle");
		l.add("NComponentClickItem¶Water Walking¶water toggle");
		l.add("NContainerClick¶134¶74¶Building¶false");
		l.add("NComponentClickItem¶AutoSign¶autosign toggle");
		l.add("NComponentClickItem¶AutoTool¶autotool toggle");
		l.add("NComponentClickItem¶AutoMine¶automine toggle");
		l.add("NComponentClickItem¶FastBreak¶fastbreak toggle");
		l.add("NComponentClickItem¶FastPlace¶fastplace toggle");
		l.add("NComponentClickItem¶Build¶build toggle");
		l.add("NComponentClickItem¶Nuker¶nuker toggle");
		l.add("NContainerRadar¶134¶92¶false");
		l.add("NContainerEnabled¶5¶100¶false");
		l.add("NContainerRearView¶0¶0¶false");
		file.writeLines(l);
	}

	public int getScreenWidth() {
		return (new ScaledResolution(Client.getMinecraft().gameSettings, Client.getMinecraft().displayWidth, Client.getMinecraft().displayHeight)).getScaledWidth();
	}

	public int getScreenHeight() {
		return (new ScaledResolution(Client.getMinecraft().gameSettings, Client.getMinecraft().displayWidth, Client.getMinecraft().displayHeight)).getScaledHeight();
	}

	public void renderOverlay() {
		if (!Module.GUI.getState()) {
			return;
		}
		if (Client.getUptime() > 1500 && ! Client.getMinecraft().isInGame()) {
			Client.getMinecraft().fontRenderer.drawString(ChatTheme.Primary.getColor().getString() + Client.getUptime() + ChatTheme.Secondary.getColor().getString() + "ms", 5, 5, -1);
		}

		if (Client.getMinecraft().currentScreen instanceof HudEditorGui) {
			String s = "Build " + Client.getVersion() + (Client.isDebugMode() ? "b" : "");
			Client.getMinecraft().fontRenderer.drawString(ChatTheme.Primary.getColor().getString() + s, getScreenWidth() - Client.getMinecraft().fontRenderer.getStringWidth(s) - 5, getScreenHeight() - 12, -1);
			return;
		}

		for (Window w : (List<Window>) getComponents()) {
			if (w.isDragging()) {
				w.drawComponents();
			}
		}
	}

}
