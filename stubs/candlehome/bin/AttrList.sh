#!/bin/sh
# Stand-in for AttrList.sh of the monitoring server (TEMS) installation, which is a host program that is not available here.
# Usage: AttrList.sh [SQLLIB_DIR]   (default $CANDLEHOME/tables/cicatrsq/SQLLIB)
# Prints "kpc affinity" for each file kpc.sql of the folder (not the upgrade files kpc_upg.sql),
# the affinity being the AFFINITIES value of its first INSERT row. The files are taken in byte
# order, so kpc.sql comes before kpc_xxx.sql.

: "${CANDLEHOME:=$(cd "$(dirname "$0")/.." && pwd)}"
LC_ALL=C
export LC_ALL
dir=${1:-$CANDLEHOME/tables/cicatrsq/SQLLIB}
if [ ! -d "$dir" ]; then
    echo "AttrList.sh: no folder $dir" >&2
    exit 1
fi
for f in "${dir%/}"/k*.sql; do
    [ -f "$f" ] || continue
    name=${f##*/}
    name=${name%.sql}
    case $name in *_upg) continue ;; esac
    aff=$(awk '
    function trim(s) { sub(/^[ \t]+/, "", s); sub(/[ \t]+$/, "", s); return s }
    function unquote(s) {
        s = trim(s)
        if (s ~ /^".*"$/ || s ~ /^\047.*\047$/) s = substr(s, 2, length(s) - 2)
        return s
    }
    # Splits s at the commas outside quotes into a[1..n]; returns n.
    function splitq(s, a,    n, i, c, q, cur) {
        n = 0; q = ""; cur = ""
        for (i = 1; i <= length(s); i++) {
            c = substr(s, i, 1)
            if (q == "" && c == ",") { a[++n] = unquote(cur); cur = ""; continue }
            if (q == "" && (c == "\"" || c == "\047")) q = c
            else if (c == q) q = ""
            cur = cur c
        }
        a[++n] = unquote(cur)
        return n
    }
    /^[ \t]*--/ { next }
    { text = text " " $0 }
    END {
        # The first INSERT statement that has an AFFINITIES column.
        while (match(text, /INSERT[ \t]+INTO[ \t]+[^(]*\([^)]*\)[ \t]*VALUES[ \t]*\(/)) {
            cols = substr(text, RSTART, RLENGTH)
            text = substr(text, RSTART + RLENGTH)
            sub(/^[^(]*\(/, "", cols); sub(/\)[ \t]*VALUES[ \t]*\($/, "", cols)
            # The values end at the first ")" outside quotes.
            q = ""
            for (i = 1; i <= length(text); i++) {
                c = substr(text, i, 1)
                if (q == "" && c == ")") break
                if (q == "" && (c == "\"" || c == "\047")) q = c
                else if (c == q) q = ""
            }
            nc = splitq(cols, cn); splitq(substr(text, 1, i - 1), cv)
            for (j = 1; j <= nc; j++)
                if (toupper(cn[j]) == "AFFINITIES") { print cv[j]; exit }
        }
    }' "$f")
    [ -n "$aff" ] && echo "$name $aff"
done
exit 0
