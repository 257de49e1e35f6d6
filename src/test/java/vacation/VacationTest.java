/*
 * Drives the vacation-pay form through its text fields and buttons, then checks the result and
 * error labels. Each test gets a fresh form under the US locale. Every window is disposed
 * afterwards, so the next test starts with none.
 */
package vacation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the form, pressing its buttons as a user would; Swing needs a display (Xvfb).
 */
public class VacationTest
{
	Vacation form;
	
	@Before
	public void setUp()
	{
		// The result is formatted with the default locale's decimal separator.
		Locale.setDefault(Locale.US);
		form = new Vacation("Расчет отпускных");
	}
	
	@After
	public void tearDown()
	{
		// Disposing every frame, including the one shown by Main, stops windows piling up between
		// tests.
		for(Frame frame : Frame.getFrames())
		{
			frame.dispose();
		}
	}
	
	@Test
	public void mainShowsTheWindow()
	{
		Main.main(new String[0]);
		Vacation shown = null;
		// Frame.getFrames also returns the form built in setUp and frames disposed by earlier
		// tests, so only a visible Vacation counts.
		for(Frame frame : Frame.getFrames())
		{
			if(frame instanceof Vacation && frame.isVisible())
			{
				shown = (Vacation) frame;
			}
		}
		assertNotNull(shown);
		assertEquals("Расчет отпускных", shown.getTitle());
		assertEquals(new Dimension(350, 350), shown.getSize());
		assertFalse(shown.isResizable());
	}
	
	@Test
	public void yearSumAloneTakesTheDefaults()
	{
		form.yearSumField.setText("351600");
		form.calculateButton.doClick();
		// 351600 / 12 = 29300, then / 29.3 = 1000, then × 28 = 28000. This matches defaults of 28
		// vacation days and a 29.3-day monthly average.
		assertEquals("28000.00", form.resultLabel.getText());
		form.yearSumField.setText("351600.50");
		form.calculateButton.doClick();
		// The extra 0.50 gives 28000.0398..., shown rounded to two places.
		assertEquals("28000.04", form.resultLabel.getText());
	}
	
	@Test
	public void enteredDaysAndMonthAverage()
	{
		form.yearSumField.setText("120000");
		form.vacationDaysField.setText("14");
		form.avgDaysField.setText("25");
		form.calculateButton.doClick();
		// 120000 / 12 = 10000, then / 25 = 400, then × 14 = 5600.
		assertEquals("5600.00", form.resultLabel.getText());
	}
	
	@Test
	public void workedDaysLeaveTheMonthAverageOut()
	{
		form.yearSumField.setText("300000");
		form.workedDaysField.setText("300");
		form.calculateButton.doClick();
		// 300000 / 300 = 1000 a day, then × 28 default days = 28000.
		assertEquals("28000.00", form.resultLabel.getText());
		// A comma decimal is not parsed, so the error appears and the earlier result is cleared.
		form.workedDaysField.setText("300,5");
		form.calculateButton.doClick();
		assertEquals("Вы ввели не число!", form.errorLabel.getText());
		assertNull(form.resultLabel.getText());
	}
	
	@Test
	public void emptyYearSumShowsTheErrorAndNoEarlierSum()
	{
		form.yearSumField.setText("351600");
		form.calculateButton.doClick();
		form.yearSumField.setText("");
		form.calculateButton.doClick();
		assertEquals("Вы не ввели сумму начислений за год!", form.errorLabel.getText());
		assertNull(form.resultLabel.getText());
	}
	
	@Test
	public void clearEmptiesTheForm()
	{
		// With no year sum, this click fills the error label, so the clear is checked on both
		// labels.
		form.workedDaysField.setText("300");
		form.calculateButton.doClick();
		form.yearSumField.setText("351600");
		form.vacationDaysField.setText("14");
		form.avgDaysField.setText("25");
		form.clearButton.doClick();
		assertEquals("", form.yearSumField.getText());
		assertEquals("", form.vacationDaysField.getText());
		assertEquals("", form.avgDaysField.getText());
		assertEquals("", form.workedDaysField.getText());
		assertNull(form.resultLabel.getText());
		assertNull(form.errorLabel.getText());
	}
}
