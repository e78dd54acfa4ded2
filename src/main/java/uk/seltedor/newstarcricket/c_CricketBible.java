/*
 * Declares an empty abstract type with no fields or methods.
 */
package uk.seltedor.newstarcricket;

abstract class c_CricketBible{
}
