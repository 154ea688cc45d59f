#!/bin/sh
# Stand-in for canxterm.sh, the product's terminal launcher, which is not available here.
# Usage: canxterm.sh MODE COLS ROWS X Y COMMAND [ARG...]
# runs COMMAND in an xterm of COLS x ROWS characters at X,Y of the screen (titled MODE)
# and ends when it ends.
if [ $# -lt 6 ]; then
    echo "Usage: canxterm.sh MODE COLS ROWS X Y COMMAND [ARG...]" >&2
    exit 2
fi
mode=$1 cols=$2 rows=$3 x=$4 y=$5
shift 5
exec xterm -title "$mode" -geometry "${cols}x${rows}+${x}+${y}" -e "$@"
