package utilities;

/** Debug output of the database helpers; they hold it as a field that is never set. */
public class DebugOut
{
}
