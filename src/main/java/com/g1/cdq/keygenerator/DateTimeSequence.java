package com.g1.cdq.keygenerator;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A sequence implementation that returns a combination of current date and time and a sub-millisecond
 * counter. An instance should not be used from multiple threads.
 * <p>
 * Since multiple calls to {@link #nextValue()} might happen in the same millisecond, a sub-
 * millisecond counter is appended to the current date/time value.
 * <p>
 * The returned {@link String} is the current time formatted as <code>yyyyMMddkkmmssSSS</code>
 * followed by the sub-millisecond counter.
 * 
 * 
 */
public class DateTimeSequence implements Sequence {
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddkkmmssSSS");

	private int subMillisecondCount;
	private long lastTime;

	/**
	 * kk is hour-of-day from 1 to 24. The counter is appended unpadded, so two calls in one
	 * millisecond end in 0 then 1, and the eleventh ends in 10.
	 */
	@Override
	public String nextValue() {
		long currentTime = System.currentTimeMillis();
		StringBuilder nextValue = new StringBuilder(dateFormat.format(new Date(currentTime)));
		// append the sub-millisecond count
		if (lastTime == currentTime) {
			subMillisecondCount++;
		} else {
			subMillisecondCount = 0;
		}
		nextValue.append(subMillisecondCount);
		// lastTime starts at 0, so the first call always gets counter 0.
		lastTime = currentTime;
		return nextValue.toString();
	}

}
