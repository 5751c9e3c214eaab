package unnamed;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

public class AccountManager
{
	private List accounts = new LinkedList();
	
	public AccountManager()
	{
		this.load();
	}
	
	public List getAccounts()
	{
		return accounts;
	}
	
	public void load()
	{
		this.getAccounts().clear();
		ConfigFile file = new ConfigFile("accounts.txt");
		List lines = file.readLines();
		if(lines.size() < 1)
		{
			this.createDefaultFile();
		}
		for(String line : (List<String>)lines)
		{
			if(!line.startsWith("#") && !line.equals("") && line.contains(":"))
			{
				this.getAccounts().add(line);
			}
		}
	}
	
	public void createDefaultFile()
	{
		ConfigFile file = new ConfigFile("accounts.txt");
		List lines = new LinkedList();
		lines.add("#This is the default accounts file. Format is user:pass or email:pass");
		file.writeLines(lines);
	}
	
	public void save()
	{
		ConfigFile file = new ConfigFile("accounts.txt");
		List lines = new LinkedList();
		lines.add("#This is the default accounts file. Format is user:pass or email:pass");
		lines.addAll(this.getAccounts());
		file.writeLines(lines);
	}
	
	public String getUser(int value)
	{
		return ((String)getAccounts().get(value)).substring(0, ((String)getAccounts().get(value)).indexOf(":"));
	}
	
	public String getPassword(int value)
	{
		return ((String)getAccounts().get(value)).substring(((String)getAccounts().get(value)).indexOf(":") + 1);
	}
	
	public boolean login(int account)
	{
		try
        {
            String response = postRequest(System.getProperty("client.login.url", "https://login.minecraft.net/"), (new StringBuilder()).append("user=").append(URLEncoder.encode(getUser(account), "UTF-8")).append("&").append("password=").append(URLEncoder.encode(getPassword(account), "UTF-8")).append("&").append("version=").append(53).toString());
            if(response == null || !response.contains(":"))
            {
                return false;
            }
            else
            {
                String parts[] = response.split(":");
                Client.setUsername(parts[2].trim());
                Client.setSessionValid(true);
               	Client.getMinecraft().session.username = parts[2].trim();
                Client.getMinecraft().session.i = parts[3].trim();
                return true;
            }
        }
        catch(Exception exception)
        {
            return false;
        }
	}

    public String postRequest(String address, String param)
    {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(address);
            connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Content-Length", Integer.toString(param.getBytes().length));
            connection.setRequestProperty("Content-Language", "en-US");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            DataOutputStream outputstream = new DataOutputStream(connection.getOutputStream());
            outputstream.writeBytes(param);
            outputstream.flush();
            outputstream.close();
            InputStream connectionstream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connectionstream));
            StringBuffer response = new StringBuffer();
            String line;
            while((line = reader.readLine()) != null)
            {
                response.append(line);
                response.append('\r');
            }
            reader.close();
            return response.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            if(connection != null)
            {
                connection.disconnect();
            }
        }
    }
}
