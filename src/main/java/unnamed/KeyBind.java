package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * 
 * Keybind enum
 * Contains all the keybinds that the user can set
 * 
 */
public enum KeyBind 
{
	GUI(Keyboard.KEY_Y), Console(Keyboard.KEY_U), 
	Up(Keyboard.KEY_UP), Down(Keyboard.KEY_DOWN), Expand(Keyboard.KEY_RIGHT), Collapse(Keyboard.KEY_LEFT),
	Enter(Keyboard.KEY_RETURN);
	
	/**
	 * The key
	 */
	private int key;
	
	/**
	 * Constructor for setting the key
	 * 
	 * @param k The key
	 */
	KeyBind(int k)
	{
		key = k;
	}
	
	/**
	 * Get the keybind
	 */
	public int getKey()
	{
		return key;
	}
	
	/**
	 * Set the new keybind
	 * 
	 * @param k The new key
	 */
	public void setKey(int k)
	{
		key = k;
	}
}
