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
		NodusFile file = new NodusFile("aliases.nodus");
		List lines = file.readLines();
		if(lines.size() < 1)
		{
			return;
		}
		for(String line : (List<String>)lines)
		{
			try
			{
				String[] broken_line = line.trim().split("¶");
				List commands = new LinkedList();
				for(int i = 1; i < broken_line.length; i++)
				{
					commands.add(broken_line[i]);
				}
				getAliases().add(new Alias2(broken_line[0], commands));
			}
			catch(Exception ex)
			{
				continue;
			}
		}
	}
	
	public void save()
	{
		NodusFile file = new NodusFile("aliases.nodus");
		List lines = new LinkedList();
		for(Alias2 alias : (List<Alias2>)getAliases())
		{
			String firstline = "";
			for(String command : (List<String>)alias.getCommands())
			{
				firstline = firstline + "¶" + command;
			}
			lines.add(alias.getAlias() + firstline);
		}
		file.writeLines(lines);
	}
	
	public boolean hasAlias(String alias)
	{
		for(Alias2 comm : (List<Alias2>)getAliases())
		{
			if(comm.getAlias().equalsIgnoreCase(alias))
			{
				return true;
			}
		}
		return false;
	}
	
	public Alias2 findAlias(String alias)
	{
		for(Alias2 comm : (List<Alias2>)getAliases())
		{
			if(comm.getAlias().equalsIgnoreCase(alias))
			{
				return comm;
			}
		}
		return null;
	}
	
	public void addAlias(String alias)
	{
		getAliases().add(new Alias2(alias));
	}
	
	public boolean removeAlias(String alias)
	{
		for(Iterator i = getAliases().iterator(); i.hasNext();)
		{
			Alias2 comm = (Alias2) i.next();
			if(comm.getAlias().equalsIgnoreCase(alias))
			{
				i.remove();
				return true;
			}
		}
		return false;
	}
}
