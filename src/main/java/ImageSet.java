import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageSet
{
public static final int   GRAPHICS_TOP_LEFT = Graphics.TOP | Graphics.LEFT;
/**
 * Origin (0,0) returns the whole file image. Otherwise it returns the region from the origin to
 * the bottom-right corner. On IOException it returns null.
 */
public static final Image loadClippedImage(String filename, int originX, int originY)
{
try
{
// load the whole file
Image fileImage = Image.createImage(filename);
if((originX==0) && (originY==0))
{
 // just return the full image
 return fileImage;
}
else
{
 // clip out a portion
 return getImageRegion(fileImage, originX, originY, fileImage.getWidth() - originX, fileImage.getHeight() - originY);
} }
catch (IOException ioe)
{
System.out.println("can’t load file: " + filename);
return null;
} }
/**
 * Example: a 100x80 source with x=20, y=10, width=80, height=70 gives an 80x70 image. A region
 * past the source edge only logs a warning, and the uncovered area stays blank.
 */
public static final Image getImageRegion(Image source, int x, int y, int width, int height)
{
// create the new image
Image result = Image.createImage(width, height);
// check the image size
if ((x + width > source.getWidth()) || (y + height > source.getHeight()))
{
 System.out.println("Warning: attempting extract using (" + x + "," + y + "," + width + "," + height +
 ") when image is " + "(" + source.getWidth() + "," + source.getHeight() + ")");
}
// grab the image data by drawing the source image offset
result.getGraphics().drawImage(source, -x, -y, GRAPHICS_TOP_LEFT);
return result;
}
}
