/*
 * Builds a window that computes vacation pay from a yearly earnings total and shows it formatted,
 * or shows a red error message. The constructor creates and adds all labels, fields and buttons,
 * then wires both buttons to one shared handler. The handler reads the text fields into the
 * frame's fields, applies defaults for empty optional fields, and picks one of two formulas
 * depending on whether worked days were entered. Parsed values and results live in frame fields
 * that each click overwrites.
 */
package vacation;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Vacation extends JFrame
{
	private static final long serialVersionUID = 1L;
	
	JButton clearButton,calculateButton;
	JLabel yearSumLabel,vacationDaysLabel,workedDaysLabel,resultLabel,totalVacationSumLabel,
	        errorLabel, separator1, sickLeaveNoteLabel, separator2, siteLabel,
	        separator3, avgDaysLabel;
	JTextField yearSumField, vacationDaysField, workedDaysField, avgDaysField;
	double yearSum;
	int vacationDays;
	double result;
	double workedDays;
	double averageMonthDays;
    String yearSumText;
    String vacationDaysText;
    String resultText;
    String workedDaysText;
    String averageMonthDaysText;
    
    /**
     * Field initializers run before the constructor body, so the buttons are still null here; the
     * handler reads them only when an event fires.
     */
    eHandler handler = new eHandler();
	
	public Vacation(String title)
	{
		super(title);
		
		// FlowLayout places components in the order of the add calls below, so that order sets the
		// on-screen order.
		setLayout(new FlowLayout());
		
		clearButton = new JButton("Очистить");
		calculateButton = new JButton("Расчитать");
		yearSumLabel = new JLabel("Общая сумма начислений за год:");
		vacationDaysLabel = new JLabel("Количество дней отпуска ( -28 ) : ");
		workedDaysLabel = new JLabel("Отраб. дней до отпуска (необ.)  : ");
		resultLabel = new JLabel(" ");
		resultLabel.setForeground(Color.blue);
		resultLabel.setFont(new Font("Times New Roman", Font.PLAIN, 18));
		totalVacationSumLabel = new JLabel("Сумма начисленных отпускных  : ");
		errorLabel = new JLabel("");
		errorLabel.setFont(new Font("Times New Roman", Font.PLAIN, 18));
		errorLabel.setForeground(Color.red);
		separator1 = new JLabel("_________________________________________________");
		separator2 = new JLabel("_________________________________________________");
		separator3 = new JLabel("_________________________________________________");
		sickLeaveNoteLabel = new JLabel("Только если у сотрудника были больничные!");
		sickLeaveNoteLabel.setForeground(Color.blue);
		siteLabel = new JLabel("calc-site.example");
		siteLabel.setForeground(Color.blue);
		siteLabel.setFont(new Font("Times New Roman", Font.PLAIN, 22));
		avgDaysLabel = new JLabel("Cреднее кол-во дней в месяце:   ");
		
		yearSumField = new JTextField(10);
		vacationDaysField = new JTextField(10);
		workedDaysField = new JTextField(10);
		avgDaysField = new JTextField(10);
		
		add(yearSumLabel);
		add(yearSumField);
		add(vacationDaysLabel);
		add(vacationDaysField);
		add(avgDaysLabel);
		add(avgDaysField);
		add(separator1);
		add(sickLeaveNoteLabel);
		add(workedDaysLabel);
		add(workedDaysField);
		add(totalVacationSumLabel);
		add(resultLabel);
		add(errorLabel);
		add(separator2);
		add(clearButton);
		add(calculateButton);
		add(separator3);
		add(siteLabel);
		
		calculateButton.addActionListener(handler);
		clearButton.addActionListener(handler);
	}	
	
	public class eHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// One listener serves both buttons, so the event source decides which branch runs.
			if(e.getSource() == calculateButton)
			{
				// Clears any earlier error so only the current attempt's message is shown.
				errorLabel.setText(null);
				
				try
				{
					yearSumText = yearSumField.getText();
					
					if(yearSumText == null || yearSumText.length() == 0)
					{
						errorLabel.setText("Вы не ввели сумму начислений за год!");
						resultLabel.setText(null);
						// Returns before any parsing, leaving the result label cleared.
						return;
					}
					else
					{
						yearSum =  Double.parseDouble(yearSumText);
					}
					
					// Если не заполнено поле КОЛ-ВО ДНЕЙ ОТПУСКА, то по умолчанию берется 28
					vacationDaysText = vacationDaysField.getText();
					if(vacationDaysText == null || vacationDaysText.length() == 0)
					{
						vacationDays =  28;
					}
					else
					{
					   // Integer.parseInt does not trim spaces or accept fractions, so " 28" or
					   // "28.5" lands in the NumberFormatException branch.
					   vacationDays =  Integer.parseInt(vacationDaysText);
					}
					
					// Если не заполнено поле СРЕДНЕЕ КОЛИЧЕСТВО ДНЕЙ В МЕСЯЦЕ, то по умолчанию берется 29,3
					averageMonthDaysText = avgDaysField.getText();
					if(averageMonthDaysText == null || averageMonthDaysText.length() == 0)
					{
						// Double.parseDouble expects a dot, so "29,3" typed by a user throws and
						// shows the not-a-number error.
						averageMonthDays =  29.3;
					}
					else
					{
					   averageMonthDays =  Double.parseDouble(averageMonthDaysText);
					}
					
					workedDaysText = workedDaysField.getText();
					
					if(workedDaysText == null || workedDaysText.length() == 0)
					{
						// With no worked days, a year's sum of 600000 and the defaults gives
						// 600000 / 12 = 50000, then / 29.3 ≈ 1706.48, then × 28 ≈ 47781.57.
						result = yearSum / 12.0 / averageMonthDays * vacationDays;
						// The pattern keeps at least two integer digits and exactly two fraction
						// digits, so 5.5 shows as "05.50", with the locale's decimal separator.
						DecimalFormat myFormatter = new DecimalFormat("00.00");
						resultText = myFormatter.format(result);
						resultLabel.setText(resultText);
					}
					else
					{
						workedDays =  Double.parseDouble(workedDaysText);
						// Divides by the entered worked days instead; a zero here gives an
						// infinite double rather than an exception.
						result = yearSum / workedDays * vacationDays;
						DecimalFormat myFormatter = new DecimalFormat("00.00");
						resultText = myFormatter.format(result);
						resultLabel.setText(resultText);
					}	
				}
				catch(NumberFormatException ex)
				{
					// Any unparsable field lands here, clearing a result that may have been set by
					// an earlier click.
					resultLabel.setText(null);
					errorLabel.setText("Вы ввели не число!");
				}
			}
			
			if(e.getSource() == clearButton)
			{
				// Passing null to setText empties each field and label.
				yearSumField.setText(null);
				vacationDaysField.setText(null);
				resultLabel.setText(null);
				workedDaysField.setText(null);
				avgDaysField.setText(null);
				errorLabel.setText(null);
			}
		}
		
		
	}	
}
