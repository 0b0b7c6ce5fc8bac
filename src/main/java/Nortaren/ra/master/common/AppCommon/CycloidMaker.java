package Nortaren.ra.master.common.AppCommon;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A utility class for generating a spiral or cycloid, used for the
 * animation in the Master SLIP/PPP application.
 */

class CycloidMaker
{

  /**
   * Pixel width and height of the square drawing area; the ideal origin sits at its centre.
   */
  private int size; // y and x dim in pixels of canvas to create curve on

  private int originXPix, originYPix; // origin of ideal coords, pixel coords

  private double scalePixToIdeal; // to scale pixels to ideal coord units
  private double scaleIdealToPix; // to scale ideal coords to pixel units

  private double smearDeltaTheta; // delta radians between line colors

  private Graphics spiroGC; // display context for drawing lines

  private Color bgColor, smearColors[]; // for controlling colors

  //constants
  private static final int N_SMEAR_COLORS = 36;
  private static final double TWO_PI = (2 * Math.PI);
  private static final double DEGS_TO_RADS = (Math.PI / 180.0);
  private static final double RADS_TO_DEGS = (180.0 / Math.PI);

  private static final double DELTA_THETA = 0.05; // angle for succ intrnl pts

  // constructor

  public CycloidMaker(int size, Graphics spiroGC)
  {
    this.size = size;
    this.spiroGC = spiroGC;

    // calculate scaling factors for converting between normalized ideal
    // coordinates and pixel coordinates

    originXPix = originYPix = this.size / 2; //(ideal) origin in middle of size
    // The 0.90 factor leaves a 10% margin: size 24 gives origin 12 and scale 10.8, so the ideal
    // unit circle ends 1.2 px short of the edge.
    scaleIdealToPix = 0.90 * ((double)this.size / 2.0);
    scalePixToIdeal = 1.0 / scaleIdealToPix;
  } // constructor

  // methods
  // do the calculations and draw the curve

  public void draw1Curve(int numer, int denom, int index, Color curveColor)
  {
    if (curveColor != null) // then draw in a single color
      spiroGC.setColor(curveColor);

    // preliminary variable setup and initialization
    double roll_den = 15.0;
    double ratio = (double)numer / (double)denom;
    double R = ratio;
    // The roller radius shrinks as index grows: index 0 gives r = R, index 12 gives 0.2R, and
    // index 15 gives 0.
    double r = R * (1.0 - (double)index / roll_den);
    double theta = 0.0; // angle along path of roller before spin of roller
    double phi = 0.0; // angle of spin of roller
    // The stylus starts at radius (1 - R) + r, which is exactly 1 (on the unit circle) when index
    // is 0.
    double stylus_x = ((1 - R) + r) * Math.cos(theta);
    double stylus_y = ((1 - R) + r) * Math.sin(theta);
    double delta_theta = DELTA_THETA; // angle for successive internal points 
    double old_stylus_x, old_stylus_y;

    // number of rounds needed for the curve to close
    int nRounds = calcNRounds(numer, denom);

    // The bound is inclusive. For 7/12, nRounds is 7, so theta runs to 14π, about 880 steps of
    // 0.05 rad.
    while (theta <= (nRounds * TWO_PI))
    {
      if (curveColor == null) // then draw in various colors of rainbow
      {
	int colorIndex = (int)(phi/smearDeltaTheta);
	spiroGC.setColor(smearColors[colorIndex]);
      } // drawing with transition from one color to another

      old_stylus_x = stylus_x; // record previous location of stylus
      old_stylus_y = stylus_y;

      // calculate new parameters:
      theta += delta_theta; // roller has gone delta_theta along path
      phi += delta_theta; // roller has spun delta_theta
      // phi is used only to pick a colour index, so it is kept below 2π to keep that index
      // bounded.
      while (phi >= TWO_PI) // keep to range 0 <= phi < 2PI
	phi -= TWO_PI;

      // first calc location of center of roller
      double roller_x = (1 - R) * Math.cos(theta);
      double roller_y = (1 - R) * Math.sin(theta);

      // next, calc angle from old stylus position to new roller position  
      // adding delta_theta (angle of roller travel) gives us the new angle
      double stylus_theta1 = Math.atan2(old_stylus_y, old_stylus_x)
				+ delta_theta;
      // Rotating the old stylus about the origin by delta_theta keeps this distance unchanged.
      double len = hypot(old_stylus_x, old_stylus_y);

      // now calc pt on (just updated) roller, when it has moved tangentially
      // a distance of r (of new roller position):
      double middle_x = len * Math.cos(stylus_theta1);
      double middle_y = len * Math.sin(stylus_theta1);

      // now calc angle from middle pt to new center of roller
      // subtracting delta_theta/ratio (angle of roller spin) from angle gives
      // us the new stylus position
      double stylus_theta2 = Math.atan2(middle_y - roller_y, middle_x - roller_x)
				- delta_theta / ratio;
      // finally translate to stylus location:
      stylus_x = r * Math.cos(stylus_theta2) + roller_x;
      stylus_y = r * Math.sin(stylus_theta2) + roller_y;

	  // Each step draws one straight segment, so the curve is a polyline. A smaller DELTA_THETA
	  // gives a smoother curve but more lines.
	  drawLineIdeal(old_stylus_x, old_stylus_y, stylus_x, stylus_y);
    } // while

  } // drawcurve()

  /**
   * Converts pixel units to ideal space units in one dimension.
   * @param    pixIn     in pixel units
   * @return   result    in ideal units
   */

  private double scaleToIdeal(int pixIn)
  {
    return (pixIn * scalePixToIdeal);
  } // scaleToIdeal

  /**
   * Converts ideal space units to pixel units in one dimension.
   * @param    idealIn     in ideal units
   * @return   result      in pixel units
   */
           
  private int scaleToPix(double idealIn)
  {
    // The int cast truncates toward zero, so offsets round toward the origin on both sides.
    return (int)(idealIn * scaleIdealToPix);
  } // scaleToPix()

  // draws a line given current graphics context, ideal coord starting and
  // ending locations
  private void drawLineIdeal(double x1, double y1, double x2, double y2)
  {
    // convert params to pixels, translate to origin, draw line
    int xPix1 = originXPix + scaleToPix(x1);
    // Y is not flipped, so a positive ideal y is drawn below the origin.
    int yPix1 = originYPix + scaleToPix(y1);
    int xPix2 = originXPix + scaleToPix(x2);
    int yPix2 = originYPix + scaleToPix(y2);

    spiroGC.drawLine(xPix1, yPix1, xPix2, yPix2);

  } // drawLineIdeal

  /**
   * A private utility method for finding the number of times one geometry
   * trace needs to run around another in order to form a closed, repetitive
   * image. For example, a delta (curve with three cusps) requires three
   * runs of its associated geometry to form a closed image. This utility
   * takes the curve ratio of two numbers having a mutual factor as its
   * parameters.
   * @param a    integer (the ratio numerator)
   * @param b    integer (the ratio denominator)
   * @return  result   integer (the number of rounds)
   */

  private int calcNRounds(int a, int b)
  {
    // Returns before any reduction, so a of 1 gives 1 whatever b is.
    if (a == 1) // special case; only needs to run once
      return 1;

    int nRounds;

    // A multiple of b gives 0, and draw1Curve then takes a single step. A b of 0 throws
    // ArithmeticException here.
    nRounds = a % b;
    while ((nRounds % 2 == 0) && (b % 2 == 0)) { // continue removing factors
      nRounds = nRounds / 2; // if common to both original operands
      b = b / 2;
    } // while check for common factor

    // Only odd k are tried because factors of 2 were removed above. Example: 9,12 gives 9, then
    // dividing by 3 gives 3,4, and 3 is returned.
    int k = 3;
    while (k < nRounds) // divide out for other factors 3,5,7,etc.
    {
      while ((nRounds % k == 0) && (b % k == 0)) {
        nRounds = nRounds / k;
        b = b / k;
      } // hunt for working factors
      k = k + 2;
    } // while scanning to find the cycle length

    return nRounds;

  } // calcNRounds()

  // private utility method that calculates and returns the square root of
  // (x*x + y*y)
  private double hypot(double x, double y)
  {
    return Math.sqrt(x * x + y * y);
  }

} // CycloidMaker class
