package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class BindCommand extends Command {

    public BindCommand() {
        getHelp().add("add [key] [command] - Binds [command] to [key].");
        getHelp().add("del [key] - Removes the binds of [key].");
        getHelp().add("list - View all the binds.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 1) {
            return false;
        }

        if(args[0].equalsIgnoreCase("add")) {
            if(args.length < 3) {
                return false;
            }

            int key = Client.getBindManager().getKeyCode(args[1].toUpperCase());
            if(key == Keyboard.KEY_NONE) {
                return false;
            }

            // The command is the rest of the line, for example "fly toggle".
            String command = args[2];
            for(int i = 3; i < args.length; i++) {
                command += " " + args[i];
            }

            List<String> commands = new LinkedList<String>();
            commands.add(command);
            Client.getBindManager().getBinds().add(new Bind(key, commands));
            Client.getBindManager().save();

            Client.getChatManager().sendNotification("The command \"" + ChatTheme.Primary.getColor().getString() + command + ChatTheme.Secondary.getColor().getString() + "\" has been bound to " + ChatTheme.Primary.getColor().getString() + Client.getBindManager().getKeyName(key) + ChatTheme.Secondary.getColor().getString() + ".");
            return true;
        } else if(args[0].equalsIgnoreCase("del")) {
            if(args.length < 2) {
                return false;
            }

            int key = Client.getBindManager().getKeyCode(args[1].toUpperCase());
            if(key == Keyboard.KEY_NONE) {
                return false;
            }

            // Every bind of the key is removed.
            boolean removed = false;
            while(Client.getBindManager().removeBind(key)) {
                removed = true;
            }

            if(removed) {
                Client.getBindManager().save();
                Client.getChatManager().sendNotification("The binds of " + ChatTheme.Primary.getColor().getString() + Client.getBindManager().getKeyName(key) + ChatTheme.Secondary.getColor().getString() + " have been removed.");
            } else {
                Client.getChatManager().sendNotification("The key " + ChatTheme.Primary.getColor().getString() + Client.getBindManager().getKeyName(key) + ChatTheme.Secondary.getColor().getString() + " is not bound.");
            }
            return true;
        } else if(args[0].equalsIgnoreCase("list")) {
            Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Bind List (" + Client.getBindManager().getBinds().size() + "):");

            for(Bind bind : (List<Bind>)Client.getBindManager().getBinds()) {
                String commands = "";
                for(String command : bind.getCommands()) {
                    commands += command + ", ";
                }

                if(commands.length() > 2) {
                    commands = commands.substring(0, commands.length() - 2);
                }

                Client.getChatManager().sendNotification(Client.getBindManager().getKeyName(bind.getKey()) + " [" + commands + "]");
            }
            return true;
        }

        return false;
    }
}
