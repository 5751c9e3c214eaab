package unnamed;

import java.util.LinkedList;
import java.util.List;

public class EnabledModsWindow extends Window {
	
	public CheckBox pinButton;
	
	private List mods = new LinkedList();
	
	public EnabledModsWindow(int x, int y, boolean pin) {
		this.setName("Enabled Mods");
		this.setX(x);
		this.setY(y);
		this.setDragging(pin);
		this.setWidth(110);
		this.getComponents().add(pinButton = new CheckBox(this, "Pin", this.getWidth() - 10, 4, pin));
	}
	
	public List getMods() {
		return mods;
	}
	
	@Override
	public void drawComponents() {
		if(!Module.GUI.getBoolean(3)) {
			return;
		}

		getMods().clear();
		
		addEntry(Module.AimBot.getState(), "Aimbot (" + (Module.AimBot.getString(0) != null ? Module.AimBot.getString(0) : Module.AimBot.getInt(0) == 0 ? "Player" : Module.AimBot.getInt(0) == 1 ? "Mob" : "Both") + ")" + (Module.AimBot.getBoolean(0) ? " (Attack)" : ""));
		addEntry(Module.AutoEgg.getState(), "AutoEgg (" + Module.AutoEgg.getInt(0) + ")");
		addEntry(Module.AutoEnchant.getState(), "AutoEnchant (" + (Module.AutoEnchant.getInt(0) == 0 ? "Auto" : Module.AutoEnchant.getInt(0)) + ")");
		addEntry(Module.AutoFish.getState(), "AutoFish");
		addEntry(Module.AutoMine.getState(), "AutoMine");
		addEntry(Module.AutoSign.getState(), "AutoSign");
		addEntry(Module.AutoTool.getState(), "AutoTool");
		addEntry(Module.AutoWalk.getState(), "AutoWalk");
		addEntry(Module.BlockESP.getState(), "BlockESP");
		addEntry(Module.BowAimbot.getState(), "BowAimbot (" + (Module.BowAimbot.getInt(0) == 0 ? "Player" : Module.BowAimbot.getInt(0) == 1 ? "Mob" : "Both") + ")");
		addEntry(Module.Build.getState(), "Build (" + (Module.Build.getInt(0) == 0 ? "Pole" : Module.Build.getInt(0) == 1 ? "Wall" : Module.Build.getInt(0) == 2 ? "Floor" : "Swastika") + ")");
		addEntry(Module.CaveFinder.getState(), "CaveFinder");
		addEntry(Module.ChestFinder.getState(), "ChestFinder");
		addEntry(Module.ClickAimbot.getState(), "ClickAimbot");
		addEntry(Module.Day.getState(), "Day");
		addEntry(Module.Derp.getState(), "Derp (" + (Module.Derp.getInt(0) == 0 ? "Normal" : Module.Derp.getInt(0) == 1 ? "Spin" : Module.Derp.getInt(0) == 2 ? "Head" : Module.Derp.getInt(0) == 3 ? "Hump" : "UpsideDown") + ")");
		addEntry(Module.DisableNametags.getState(), "Disable Nametags");
		addEntry(Module.ESP.getState(), "ESP (" + (Module.ESP.getInt(0) == 0 ? "Player" : Module.ESP.getInt(0) == 1 ? "Mob" : "Both") + ")");
		addEntry(Module.FastBreak.getState(), "FastBreak (" + (Module.FastBreak.getInt(0) == 0 ? "Normal" : "Packet") + ")");
		addEntry(Module.FastPlace.getState(), "FastPlace");
		addEntry(Module.Flood.getState(), "Flood (" + Module.Flood.getInt(0) + "ms)");
		addEntry(Module.Fly.getState(), "Fly " + (Module.Fly.getInt(0) != 2 ? (Module.Fly.getInt(0) == 0 ? "(Normal " + Module.Fly.getFloat(0) + ")" : "(3D x" + Module.Fly.getFloat(0) + ")") : "(Creative)"));
		addEntry(Module.ForceField.getState(), "Forcefield (" + (Module.ForceField.getInt(0) == 0 ? "Player" : Module.ForceField.getInt(0) == 1 ? "Mob" : "Both") + ")");
		addEntry(Module.Freecam.getState(), "Freecam");
		addEntry(Module.FullBright.getState(), "FullBright");
		addEntry(Module.Health.getState(), "Health (" + Module.Health.getInt(0) + ")");
		addEntry(Module.HighJump.getState(), "HighJump (" + Module.HighJump.getFloat(0) + ")");
		addEntry(Module.NoFall.getState(), "NoFall");
		addEntry(Module.NoFlinch.getState(), "NoFlinch");
		addEntry(Module.NoRender.getState(), "NoRender (" + (Module.NoRender.getInt(0) == 0 ? "Items" : Module.NoRender.getInt(0) == 1 ? "Mobs" : "Both") + ")");
		addEntry(Module.NoSwing.getState(), "NoSwing");
		addEntry(Module.Notifications.getState(), "Notifications");
		addEntry(Module.Nuker.getState(), "Nuker (" + (Module.Nuker.getInt(0) == 0 ? "Survival [" + Module.Nuker.getInt(1) + "]" : Module.Nuker.getInt(0) == 2 ? "Creative" : Module.Nuker.getInt(0) == 1 ? "Smasher" : "Click") + ")");
		addEntry(Module.NoSlowDown.getState(), "NoSlowDown");
		addEntry(Module.Sneak.getState(), "Sneak (" + (Module.Sneak.getInt(0) == 0 ? "Packet" : "Shift") + ")");
		addEntry(Module.Spider.getState(), "Spider");
		addEntry(Module.Sprint.getState(), "Sprint (" + (Module.Sprint.getInt(0) == 0 ? "Normal" : "Fast") + ")");
		addEntry(Module.Step.getState(), "Step (" + Module.Step.getFloat(0) + ")");
		addEntry(Module.Timer.getState(), "Timer (" + Module.Timer.getFloat(0) + ")");
		addEntry(Module.Tracers.getState(), "Tracers (" + (Module.Tracers.getInt(0) == 0 ? "Player" : Module.Tracers.getInt(0) == 1 ? "Mobs" : "Both") + ")");
		addEntry(Module.WallHack.getState(), "WallHack");
		addEntry(Module.Water.getState(), "Water");
		addEntry(Module.Waypoints.getState(), "Waypoints");
		addEntry(Module.Weather.getState(), "Weather");
		addEntry(Module.XRay.getState(), "XRay (" + (Client.getXRayManager().getSelectedPreset() == null ? "None" : Client.getXRayManager().getSelectedPreset().getName()) + ")");
		
		this.setHeight(14 + 15 * getMods().size());
		
		this.drawColoredRect(this.getWidth() + 4, this.getHeight() + 4, this.getX(), this.getY(), 0x20FFFFFF);
		this.drawColoredRect(this.getWidth(), this.getHeight(), this.getX() + 2, this.getY() + 2, 0x80000000);
		this.drawColoredRect(this.getWidth(), 14, this.getX() + 2, this.getY() + 2, 0x80000000);	
		
		if(getMods().size() > 0) {
			this.drawColoredRect(this.getWidth(), 2, this.getX() + 2, this.getY() + 16, 0x20FFFFFF);
		}
		
		this.drawString(ChatTheme.Primary.getColor().getString() + this.getName(), this.getX() + 5, this.getY() + 5);
		
		for(int index = 0; index < getMods().size(); index++) {
			this.drawString((String)getMods().get(index), this.getX() + 5, this.getY() + 5 + 16 + 15 * index);
		}
		
		super.drawComponents();
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY) {
		if(!Module.GUI.getBoolean(3)) {
			return false;
		}
		
		TooltipComponent component = getComponentAt(mouseX, mouseY);
		
		if(component != null) {
			if(component == pinButton) {
				this.setDragging(!isDragging());
			}
		}
		
		return super.mouseClicked(mouseX, mouseY);
	}
	
	public void addEntry(boolean state, String name) {
		if(state) {
			getMods().add(name);
		}
	}
	
	@Override
	public boolean mouseDragged(int mouseX, int mouseY) {
		if(!Module.GUI.getBoolean(3)) {
			return false;
		}
		
		return super.mouseDragged(mouseX, mouseY);
	}

}
