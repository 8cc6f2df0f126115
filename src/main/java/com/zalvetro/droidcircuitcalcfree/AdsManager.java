/*
 * Keeps a process-wide count of opened calculator screens and a threshold between 12 and 18, and
 * isAdDue reports true once the count reaches that threshold. After an ad is shown,
 * generateRandomNumber draws a new threshold and zeroes the count. saveState and retrieveState
 * store the count as plain text in droid_settings.txt at the root of external storage.
 */
package com.zalvetro.droidcircuitcalcfree;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Random;

public class AdsManager
{
	
	private static int numberOfActivities;
	/**
	 * randomNumber starts at 0, so isAdDue is true for any non-negative count until
	 * generateRandomNumber first runs.
	 */
	private static int min = 12, max = 18, randomNumber = 0;
	private static Random randNum = new Random();
	private static int retrievedNum = 0;
	
	// This method will generate a number starting from 12 to 18
	public static void generateRandomNumber()
	{
		// nextInt(7) yields 0..6, so adding 12 gives 12..18 inclusive.
		randomNumber = randNum.nextInt((max - min) + 1) + min;
		//Reset number of Activities.
		numberOfActivities = 0;
	}
	
	public static void incrementNumOfActivities()
	{
		numberOfActivities++;
	}
	
	public static void setNumOfActivities(int num)
	{
		numberOfActivities = num;
	}
	
	public static int getNumOfActivities()
	{
		return numberOfActivities;		
	}
	
	public static int getRandomNumber()
	{
		return randomNumber;
	}
	
	public static boolean isAdDue()
	{
		return numberOfActivities >= randomNumber;
	}
	
	public static void saveState(Context c)
	{
		try
		{
			File root = Environment.getExternalStorageDirectory();
			File myFile = new File(root.getAbsolutePath() + "/", "droid_settings.txt");
			myFile.createNewFile();
			// FileOutputStream truncates the file, so it only ever holds the latest count.
			FileOutputStream fOut = new FileOutputStream(myFile);
			OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
			String data = "";
			data += numberOfActivities;
			myOutWriter.write(data);
			myOutWriter.close();
			fOut.close();
		}
		catch (Exception e)
		{
			Toast.makeText(c, "Error occured while saving settings", Toast.LENGTH_SHORT).show();
		}
	}
	
	public static int retrieveState(Context c)
	{
		String aBuffer = "";
		try
		{
			File root = Environment.getExternalStorageDirectory();
			File myFile = new File(root.getAbsolutePath() + "/", "droid_settings.txt");
			FileInputStream fIn = new FileInputStream(myFile);
			BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn));
			String aDataRow = "";
			// All lines are joined before parsing, so the file must contain a single integer.
			while ((aDataRow = myReader.readLine()) != null)
			{
				aBuffer += aDataRow;
			}
			myReader.close();
			retrievedNum = Integer.parseInt(aBuffer);
		}
		catch (Exception e)
		{
			Toast.makeText(c,e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		// On any failure this returns the previously retrieved value, which starts at 0.
		return retrievedNum;
	}
	
}
