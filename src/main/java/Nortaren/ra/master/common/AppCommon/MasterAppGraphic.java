/*
 * A canvas that shows one image, loaded from a file name or passed in through setImage, and
 * resizes itself to that image once its size is known. imageUpdate receives the loader's progress
 * and sets the sized and drawn flags that callers can poll. When all bits have arrived, it marks a
 * pending repaint that update honours exactly once.
 */
package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.gui.MasterAppAboutBox;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import netscape.security.PrivilegeManager;

/**
 * Class that handles display of graphic in application.
 */

public class MasterAppGraphic extends Canvas implements ImageObserver
{
	private Image 	m_toolKitImage;
	private String 	m_strImage;
	private boolean m_bImageIsLoaded = false;
	private boolean	m_bDrewImage = false;
	private boolean m_bSized = false;
	private int		m_iFlag;

	public MasterAppGraphic(String strFileName, MasterAppMsgBox appMsgBox)
	{
		super();
		m_strImage = strFileName;
	}

	public MasterAppGraphic( String strFileName, MasterAppAboutBox appAboutBox)
	{
		super();
		m_strImage = strFileName;
	}

	public void setImage( Image image )
	{
		m_toolKitImage = image;
	}

	/**
	 * Returns 1 only when width and height are already known and the canvas has been resized.
	 * Otherwise it returns 0 and imageUpdate resizes the canvas later. A failed privilege request
	 * is ignored and loading is still attempted.
	 */
	public int createImage()
	{
		try
		{
			PrivilegeManager.enablePrivilege("UniversalFileAccess");
		}
		catch( Exception e )
		{
		}
		int iRet = 0;

		try
		{
			if ( m_toolKitImage == null )
			{
					m_toolKitImage = getToolkit().getImage(m_strImage);
			}
			int iWidth = m_toolKitImage.getWidth(this);
			int iHeight = m_toolKitImage.getHeight(this);

			if ( iWidth > 0 && iHeight > 0 )
			{
				setSize(iWidth, iHeight);
				iRet = 1;
				m_bSized = true;
			}
		}
		catch(Exception e)
		{
		}

		return iRet;
	}

	public void loadImage()
	{
		Graphics g = getGraphics();
		if ( g != null )
		{
			paint(g);
			g.dispose();
		}
	}

	public boolean isImageLoaded()
	{
		return m_bDrewImage;
	}

	public boolean isImageSized()
	{
		return m_bSized;
	}

	public void paint(Graphics g)
	{
		// drawImage returns true only when the complete image was drawn. Once all bits have
		// arrived, the drawn flag is set even if this call returned false.
		if ( g.drawImage(m_toolKitImage, 0, 0, this) || m_bImageIsLoaded )
		{
			m_bDrewImage = true;
		}
	}

	public void update(Graphics g)
	{
		// repaint only once the image has been fully loaded
		if ( m_iFlag == 5 )
		{
			m_iFlag = 0;
			paint(g);
		}
	}

    public boolean imageUpdate( Image img, int iFlags, int x, int y,
								int iWidth, int iHeight )
	{
		// On error or abort, both flags are set so that callers waiting on isImageSized or
		// isImageLoaded can stop waiting.
		if ( (iFlags & ImageObserver.ERROR) > 0 ||
			(iFlags & ImageObserver.ABORT) > 0 )
		{
			m_bSized = true;
			m_bDrewImage = true;
		}

		if ( (iFlags & ImageObserver.WIDTH) > 0 &&
			(iFlags & ImageObserver.HEIGHT) > 0 )
		{
			setSize(iWidth, iHeight);
			m_bSized = true;
			return true;
		}

		if ( (iFlags & ImageObserver.ALLBITS) > 0 )
		{

			m_bImageIsLoaded = true;
			m_iFlag = 5;

			repaint();
			// Returning false tells the image producer that no more updates are needed.
			return false;
		}

		return true;
    }
}
