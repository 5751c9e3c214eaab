package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class AccountFileTest
{
	@Test
	public void deleteRemovesTheLineAndOpenListMakesTheFile() throws Exception
	{
		Hud.startGame();
		File accounts = new File(TestGame.dataDir, "nodus/accounts.txt");
		Files.write(accounts.toPath(), Arrays.asList("Bob:pw", "Ann:pw2"));
		Hud.press("Accounts");
		Hud.mouseClick(213, 50);
		Hud.press("Delete");
		assertEquals(Arrays.asList("#This is the default accounts file. Format is user:pass or email:pass", "Ann:pw2"), TestGame.file("accounts.txt"));

		// there is no system editor here: the file is made all the same and the game goes on
		accounts.delete();
		Hud.press("Open List");
		assertEquals(Arrays.asList("#This is the default accounts file. Format is user:pass or email:pass"), TestGame.file("accounts.txt"));
	}
}
