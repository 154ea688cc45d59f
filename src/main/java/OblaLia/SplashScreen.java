/*
 * Shows an image loaded from a file name in a borderless window centred on the screen. The
 * constructor starts tracking the image; loadAndShow waits for it to load before sizing and
 * showing the window. unloadAndNoshow hides the window and disposes it.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Window;

public class SplashScreen extends Window{

	private MediaTracker LogoTracker;
	private Image intro;
	public SplashScreen(String mediaid,Frame parent){
		super(parent);
		RAS.entry(RASLevel.DEBUG_MID, mediaid);

		intro = getToolkit().getImage(mediaid);
		LogoTracker = new MediaTracker(this);
		LogoTracker.addImage(intro,1);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public void loadAndShow(){
		RAS.entry(RASLevel.DEBUG_MID);
		try{
				// The wait ensures the image width and height are known before sizing; an
				// interruption is ignored.
				LogoTracker.waitForAll();
			}
		catch (InterruptedException e)
			{
			}
		Dimension d = getToolkit().getScreenSize();
		setSize(intro.getWidth(this),intro.getHeight(this));
		setLocation((d.width - intro.getWidth(this))/2,(d.height - intro.getHeight(this))/2);
		show();
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public void unloadAndNoshow(){
		RAS.entry(RASLevel.DEBUG_MID);
		this.setVisible(false);
		this.dispose();
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Calling paint directly skips the default background clear before the image is drawn.
	 */
	public void update(Graphics g){
		paint(g);
	}
	
	public void paint(Graphics g){
		g.drawImage(intro,0,0,this);
	}
}
