package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class BindManager 
{
	private List binds = new LinkedList();
	
	public BindManager()
	{
		this.load();
	}
	
	public List getBinds()
	{
		return binds;
	}
	
	public int getKeyCode(String key)
	{
		return Keyboard.getKeyIndex(key);
	}

	public String getKeyName(int key)
	{
		return Keyboard.getKeyName(key);
	}
	
	public void dispatchKeyEvent()
	{
		int key = Keyboard.getEventKey();
		if(key == KeyBind.GUI.getKey())
		{
			Client.getMinecraft().displayGuiScreen(new HudEditorGui());
			return;
		}
		if(key == KeyBind.Console.getKey())
		{
			Client.getMinecraft().displayGuiScreen(new CommandConsoleGui());
			return;
		}
		for(Bind bind : (List<Bind>)getBinds())
		{
			if(bind.getKey() == key)
			{
				Client.getCommandManager().runCommands(bind.getCommands());
			}
		}
	}
	
	public void createDefaultBinds()
	{
		ConfigFile file = new ConfigFile("binds.nodus");
		List lines = new LinkedList();
		lines.add("33¶fullbright toggle"); //Key F
		lines.add("34¶fastbreak toggle"); //Key G
		lines.add("45¶xray toggle");
		lines.add("25¶forcefield toggle"); //Key P
		lines.add("37¶sprint toggle"); //Key K
		lines.add("49¶nuker toggle");
		lines.add("19¶fly toggle");
		lines.add("57¶fly up"); //Space Bar
		lines.add("42¶fly down"); //Shift
		lines.add("35¶flood toggle");
		lines.add("24¶day toggle");
		file.writeLines(lines);
		load();
	}
	
	public void load()
	{
		getBinds().clear();
		ConfigFile file = new ConfigFile("binds.nodus");
		List lines = file.readLines();
		if(lines.size() < 1)
		{
			createDefaultBinds();
			return;
		}
		for(String line : (List<String>)lines)
		{
			try
			{
				String[] parts = line.trim().split("¶");
				List commands = new LinkedList();
				for(int i = 1; i < parts.length; i++)
				{
					commands.add(parts[i]);
				}
				getBinds().add(new Bind(Integer.parseInt(parts[0]), commands));
			}
			catch(Exception ex)
			{
				continue;
			}
		}
	}
	
	public void save()
	{
		ConfigFile file = new ConfigFile("binds.nodus");
		List lines = new LinkedList();
		for(Bind bind : (List<Bind>)getBinds())
		{
			String joinedCommands = "";
			for(String command : (List<String>)bind.getCommands())
			{
				joinedCommands = joinedCommands + "¶" + command;
			}
			lines.add(bind.getKey() + joinedCommands);
		}
		file.writeLines(lines);
	}
	
	public boolean hasBind(int key)
	{
		for(Bind entry : (List<Bind>)getBinds())
		{
			if(entry.getKey() == key)
			{
				return true;
			}
		}
		return false;
	}
	
	public Bind findBind(int key)
	{
		for(Bind entry : (List<Bind>)getBinds())
		{
			if(entry.getKey() == key)
			{
				return entry;
			}
		}
		return null;
	}
	
	public void addBind(int key)
	{
		getBinds().add(new Bind(key));
	}
	
	public boolean removeBind(int key)
	{
		Bind bind = null;
		for(Bind entry : (List<Bind>)getBinds())
		{
			if(entry.getKey() == key)
			{
				bind = entry;
				break;
			}
		}
		if(bind != null)
		{
			getBinds().remove(bind);
			return true;
		}
		return false;
	}
}
