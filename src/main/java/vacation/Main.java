/*
 * Starts the program by opening the calculator window at a fixed 350 by 350 pixels, centred on
 * screen.
 */
package vacation;

import javax.swing.JFrame;

public class Main
{
	public static void main(String[] args)
	{
		Vacation frame = new Vacation("Расчет отпускных");
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(350, 350);
		frame.setResizable(false);
		frame.setLocationRelativeTo(null);
	}
}
