package uSDK.tools;

public class ToolUtil
{
    /**
     * Builds the JavaScript call text name(a,b,...). Strings are quoted as JS strings, other
     * arguments are written as their text. Returns null for a null or empty name.
     */
    public static String joinCall(String name, Object... args)
    {
        if(name == null || name.isEmpty())
            return null;

        StringBuilder call = new StringBuilder(name).append('(');
        for(int i = 0; i < args.length; i++)
        {
            if(i > 0)
                call.append(',');
            if(args[i] instanceof String)
                call.append('"').append(escape((String) args[i])).append('"');
            else
                call.append(args[i]);
        }
        return call.append(')').toString();
    }

    private static String escape(String s)
    {
        return s.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
