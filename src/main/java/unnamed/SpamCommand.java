/*
 * Sends one chat message a given number of times. The first word is the count, and all remaining
 * words, joined by single spaces, form the message.
 */
package unnamed;

public class SpamCommand extends Command {

    public SpamCommand() {
        getHelp().add("[count] [message] - Sends [message] [count] times.");
    }

    @Override
    public boolean run(String[] args) {
        if(args.length < 2) {
            return false;
        }

        int count;
        try {
            // A count that does not parse as an integer returns false. A zero or negative count
            // passes and sends nothing.
            count = Integer.parseInt(args[0]);
        } catch (Exception e) {
            return false;
        }

        String message = args[1];
        for(int i = 2; i < args.length; i++) {
            message += " " + args[i];
        }

        for(int i = 0; i < count; i++) {
            Client.getChatManager().sendChat(message);
        }
        return true;
    }

}
