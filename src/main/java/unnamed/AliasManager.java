package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AliasManager 
{
	private List aliases = new LinkedList();
	
	public AliasManager()
	{
		this.load();
	}
	
	public List getAliases()
	{
		return aliases;
	}
	
	public void load()
	{
		getAliases().clear();
		ConfigFile file = new ConfigFile("aliases.nodus");
		List lines = file.readLines();
		if(lines.size() < 1)
		{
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
				getAliases().add(new Alias(parts[0], commands));
			}
			catch(Exception ex)
			{
				continue;
			}
		}
	}
	
	public void save()
	{
		ConfigFile file = new ConfigFile("aliases.nodus");
		List lines = new LinkedList();
		for(Alias alias : (List<Alias>)getAliases())
		{
			String joinedCommands = "";
			for(String command : (List<String>)alias.getChildren())
			{
				joinedCommands = joinedCommands + "¶" + command;
			}
			lines.add(alias.getName() + joinedCommands);
		}
		file.writeLines(lines);
	}
	
	public boolean hasAlias(String alias)
	{
		for(Alias entry : (List<Alias>)getAliases())
		{
			if(entry.getName().equalsIgnoreCase(alias))
			{
				return true;
			}
		}
		return false;
	}
	
	public Alias findAlias(String alias)
	{
		for(Alias entry : (List<Alias>)getAliases())
		{
			if(entry.getName().equalsIgnoreCase(alias))
			{
				return entry;
			}
		}
		return null;
	}
	
	public void addAlias(String alias)
	{
		getAliases().add(new Alias(alias));
	}
	
	public boolean removeAlias(String alias)
	{
		for(Iterator i = getAliases().iterator(); i.hasNext();)
		{
			Alias entry = (Alias) i.next();
			if(entry.getName().equalsIgnoreCase(alias))
			{
				i.remove();
				return true;
			}
		}
		return false;
	}
}
